/*
 * Gson type token that captures List<UploadFileBean> for UploadCallback's parsing; the constructor
 * ignores its argument.
 */
package app.cert.allother;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import quaralix.esaipay.com.app.bean.UploadFileBean;

public class UploadFileListType extends TypeToken<List<UploadFileBean>> {

    public UploadFileListType(UploadCallback uploadCallback) {
    }
}
