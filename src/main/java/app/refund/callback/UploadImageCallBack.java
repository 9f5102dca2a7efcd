/*
 * Handles the reply to one picture upload for the refund page. The request dialog is shown on
 * start and dismissed on completion, on error and on success. A successful reply is parsed into a
 * list of UploadFileBean, and its first URL is added to the activity's picUrls. Each reply adds at
 * most one URL, and refuseRefund runs once the number of URLs equals the number of items in
 * addedMedia.
 */
package app.refund.callback;

import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;


import java.util.List;

import quaralix.esaipay.com.app.bean.UploadFileBean;
import quaralix.esaipay.com.app.ui.activity.jujuetuikuan.JujuetuikuanActivity;

import app.util.ToastUtils;

public class UploadImageCallBack extends CallBack {
    public final JujuetuikuanActivity activity;

    public UploadImageCallBack(JujuetuikuanActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        activity.dismissRequestDialog();
    }

    @Override
    public void onError(ApiException apiException) {
        activity.dismissRequestDialog();
        ToastUtils.showToast(activity, "上传图片失败");
    }

    @Override
    public void onStart() {
        activity.showRequestDialog("提交中...");
    }

    @Override
    public void onSuccess(Object obj) {
        String json = (String) obj;
        activity.dismissRequestDialog();
        // Only the first returned file is used. An empty or null list, or a first URL for which
        // StringUtils.isTrimEmpty is true, shows the failure toast.
        List<UploadFileBean> fileBeans = (List<UploadFileBean>) com.blankj.utilcode.util.GsonUtils.fromJson(json, new UploadFileListTypeToken(this).getType());
        if (fileBeans != null && fileBeans.size() > 0) {
            if (StringUtils.isTrimEmpty(fileBeans.get(0).getUrl())) {
                ToastUtils.showToast(activity, "上传图片失败");
                return;
            }
            activity.picUrls.add(fileBeans.get(0).getUrl());
            // Submit once every selected picture has been uploaded
            if (activity.addedMedia.size() == activity.picUrls.size()) {
                activity.refuseRefund();
            }
        } else {
            ToastUtils.showToast(activity, "上传图片失败");
        }
    }
}
