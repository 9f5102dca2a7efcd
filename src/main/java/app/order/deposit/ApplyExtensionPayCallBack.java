/*
 * Handles the reply to the extension pay application that UploadImageCallBack posts. A success
 * body is parsed as ApplyExtensionPay. Code 0 clears the uploaded preview paths and shows a
 * success toast, and DismissNavigator handles that toast's dismissal. Other codes show the server
 * message. Network errors show a message unless ToastUtils treats the code as silent, then clear
 * the previews and close the loading dialog.
 */
package app.order.deposit;

import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;


import app.util.CommonUtils;

import quaralix.esaipay.com.app.bean.ApplyExtensionPay;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqingbukuan.ShenqingbukuanActivity;

import app.util.JsonUtils;
import app.util.OrderHelper;
import app.util.ToastUtils;

/**
 * 申请费用
 */

public class ApplyExtensionPayCallBack extends CallBack {
    public final ShenqingbukuanActivity activity;

    public ApplyExtensionPayCallBack(ShenqingbukuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
        // Closes the loading dialog that UploadImageCallBack.onStart opened.
        this.activity.dismissRequestDialog();
    }

    @Override
    public void onSuccess(Object result) {
        ApplyExtensionPay pay = JsonUtils.fromJson((String) result, ApplyExtensionPay.class);
        // Only code 0 clears the previews and shows the success toast. Any other code shows the
        // server message and leaves the screen as it is.
        if (pay.getCode() == 0) {
            this.activity.previewPaths.clear();
            OrderHelper.showDefaultToast(this.activity, "提交成功", new DismissNavigator(this));
        } else {
            // The body is parsed a second time as BaseBean only to read msg. A null bean or blank
            // msg falls back to the generic message.
            BaseBean bean = JsonUtils.fromJson((String) result, BaseBean.class);
            OrderHelper.showToastApp(bean == null || StringUtils.isTrimEmpty(bean.getMsg()) ? "系统异常，请稍后重试" : bean.getMsg());
        }

    }

    @Override
    public void onError(ApiException e) {
        if (!ToastUtils.isSilentErrorCode(e.getCode())) {
            BaseBean bean;
            if ((bean = CommonUtils.errorStringData(e)) != null) {
                OrderHelper.showToastApp(StringUtils.isTrimEmpty(bean.getMsg()) ? "系统异常，请稍后重试" : bean.getMsg());
            } else {
                OrderHelper.showToastApp("系统异常，请稍后重试");
            }
        }

        // previewPaths is emptied because UploadImageCallBack compares its size with
        // selectedPictures to decide when everything is uploaded.
        this.activity.previewPaths.clear();
        this.activity.dismissRequestDialog();
    }
}
