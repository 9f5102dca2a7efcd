/*
 * Gson type token for a List<UploadFileBean> reply; the constructor's callback argument is not
 * used.
 */
package app.order.message.leave;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import quaralix.esaipay.com.app.bean.UploadFileBean;

public class AttachmentListToken extends TypeToken<List<UploadFileBean>> {
    public AttachmentListToken(AttachmentUploadCallBack callBack) {}
}
