/*
 * Gson type token describing List<UploadFileBean>; the callback argument is unused.
 */
package app.order.expense.apply;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import quaralix.esaipay.com.app.bean.UploadFileBean;

public class UploadFileListToken extends TypeToken<List<UploadFileBean>> {
    public UploadFileListToken(UploadImageCallBack callBack) {}
}
