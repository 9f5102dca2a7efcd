/*
 * Gson TypeToken subclass whose getType() yields List<UploadFileBean>, so the upload reply parses
 * into a typed list.
 */
package app.order.repair.upload;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import quaralix.esaipay.com.app.bean.UploadFileBean;

public class UploadFileListType extends TypeToken<List<UploadFileBean>> {
    public UploadFileListType(UploadImageCallBack callBack) {
    }
}
