/*
 * Gson type token for a List of UploadFileBean, used to parse upload replies; the constructor
 * argument is ignored.
 */
package app.order.deposit;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import quaralix.esaipay.com.app.bean.UploadFileBean;

public class UploadFileListType extends TypeToken<List<UploadFileBean>> {
    public UploadFileListType(final UploadImageCallBack uploadImageCallBack) {
    }
}
