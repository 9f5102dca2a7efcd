/*
 * Gson type token for a List of UploadFileBean, which lets UploadImageCallBack parse upload
 * replies into that generic list.
 */
package app.refund.callback;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import quaralix.esaipay.com.app.bean.UploadFileBean;

public class UploadFileListTypeToken extends TypeToken<List<UploadFileBean>> {
    public UploadFileListTypeToken(UploadImageCallBack callBack) {
        super();
    }
}
