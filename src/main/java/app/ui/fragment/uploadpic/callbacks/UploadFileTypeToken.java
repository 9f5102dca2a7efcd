/*
 * Gson type token that captures List<UploadFileBean> so UploadFileCallBack can parse an upload
 * response.
 */
package app.ui.fragment.uploadpic.callbacks;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import quaralix.esaipay.com.app.bean.UploadFileBean;

public class UploadFileTypeToken extends TypeToken<List<UploadFileBean>> {
    public UploadFileTypeToken(UploadFileCallBack callBack) {
    }
}
