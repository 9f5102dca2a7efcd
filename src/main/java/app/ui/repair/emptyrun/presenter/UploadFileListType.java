/*
 * Gson type token for List<UploadFileBean>; UploadCallback uses its getType() to parse upload
 * replies.
 */
package app.ui.repair.emptyrun.presenter;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import quaralix.esaipay.com.app.bean.UploadFileBean;

/**
 * 上传文件列表类型
 */
public class UploadFileListType extends TypeToken<List<UploadFileBean>> {

    public UploadFileListType(UploadCallback callback) {
    }
}
