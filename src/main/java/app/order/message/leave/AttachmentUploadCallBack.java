/*
 * Handles the reply to one attachment upload on the leave-message screen. It collects each
 * returned URL into the activity's picPaths and submits the message once every selected media item
 * has a URL.
 */
package app.order.message.leave;

import com.kongzue.dialog.v3.TipDialog;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import common.util.StringUtils;

import java.util.List;

import quaralix.esaipay.com.app.util.GsonUtil;
import com.kongzue.dialog.v3.WaitDialog;

import quaralix.esaipay.com.app.bean.UploadFileBean;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.woyaoliuyan.WoyaoliuyanActivity;

import app.util.ToastUtils;

public class AttachmentUploadCallBack extends CallBack {

    public final WoyaoliuyanActivity activity;

    public AttachmentUploadCallBack(WoyaoliuyanActivity activity) {this.activity = activity;}

    @Override
    public void onStart() {WaitDialog.show(activity, "图片正在上传，请勿点击提交...");}

    @Override
    public void onCompleted() {}

    @Override
    public void onError(ApiException e) {
        ToastUtils.showToast(activity, "上传图片失败");
        TipDialog.dismiss();
    }

    @Override
    public void onSuccess(Object o) {
        List<UploadFileBean> uploadFileBeans = (List<UploadFileBean>) GsonUtil.fromJson(((String) o), new AttachmentListToken(this).getType());

        // Only the first returned entry's URL counts. An empty, null or URL-less reply shows the
        // failure toast and dismisses the dialog, and that file adds nothing to picPaths.
        if (uploadFileBeans != null && uploadFileBeans.size() > 0
                && !StringUtils.isEmpty(uploadFileBeans.get(0).getUrl())) {
            activity.picPaths.add(uploadFileBeans.get(0).getUrl());
            // 所有图片都上传完成后再提交留言
            if (activity.meidiaList.size() ==  activity.picPaths.size()) {
                // For example, with 3 selected items the first two successes leave the sizes at 3
                // against 1 and then 2. The third success makes both 3 and triggers the submit.
                activity.submitCommunicate();
            }
        } else {
            ToastUtils.showToast(activity, "上传图片失败");
            TipDialog.dismiss();
        }
    }
}
