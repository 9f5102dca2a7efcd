/*
 * Handles the two buttons of a PriceSummaryDialog for one refund request. confirm() opens
 * JujuetuikuanActivity with the request id, while cancel() posts that id to
 * api/Order/DoAgreeRefund. The nested AgreeRefundCallback shows and hides the loading dialog on
 * the owner's activity during the request. When the server returns code 1, it shows a
 * ContentDialog whose GoToMainListener returns to MainActivity. Both types reach the screen only
 * through owner.activity, and every callback first checks that this activity is still alive.
 */
package app.order.action;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.Arrays;

import app.util.CommonUtils;

import app.dialog.PriceSummaryDialog;
import app.ui.dialog.common.ContentDialog;
import app.util.JsonUtils;
import app.util.OrderHelper;
import app.util.RefundReasonObserver;
import app.util.ToastUtils;

import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.GetRefundReason;
import quaralix.esaipay.com.app.bean.Refund;
import quaralix.esaipay.com.app.ui.activity.jujuetuikuan.JujuetuikuanActivity;

/**
 * 同意退款回调
 */
public class AgreeRefundListener implements PriceSummaryDialog.PaymentCallback {
    /**
     * Supplies the activity used for navigation, dialogs and toasts; the callbacks read
     * owner.activity each time instead of keeping their own copy.
     */
    public final RefundReasonObserver owner;
    /**
     * Carries the refund request id, sent both as the intent extra and as the csId request
     * parameter.
     */
    public final GetRefundReason.PayloadBean payload;
    public AgreeRefundListener(final RefundReasonObserver owner, final GetRefundReason.PayloadBean payload) {
        this.owner = owner;
        this.payload = payload;
    }
    /**
     * 去处理
     */
    @Override
    public void confirm() {
        // Starts the next screen without finishing this one, so the current activity stays on the
        // back stack.
        Intent toRefund = new Intent(owner.activity, JujuetuikuanActivity.class);
        toRefund.putExtra("Id", payload.getId());
        owner.activity.startActivity(toRefund);
    }
    /**
     * 确认退款
     */
    @Override
    public void cancel() {
        // The call returns at once; results arrive only through AgreeRefundCallback, whose outer
        // field lets GoToMainListener reach owner.activity later.
        EasyHttp.post("api/Order/DoAgreeRefund")
                .params("csId", payload.getId())
        .execute(new AgreeRefundCallback());
    }

    /**
     * 同意退款请求的回调
     */
    public class AgreeRefundCallback extends CallBack<String> {
        /**
         * Exposed so GoToMainListener can walk from this callback back to the listener and its
         * owner's activity.
         */
        public final AgreeRefundListener outer = AgreeRefundListener.this;

        @Override
        public void onStart() {
            Activity activity = owner.activity;
            // The same alive check guards every callback, because the response can arrive after
            // the screen has started finishing; showing or dismissing a dialog on a dead activity
            // can throw.
            if (activity != null && !activity.isFinishing() && !owner.activity.isDestroyed()) {
                owner.activity.showRequestDialog();
            }
        }
        @Override
        public void onCompleted() {
            Activity activity = owner.activity;
            if (activity != null && !activity.isFinishing() && !owner.activity.isDestroyed()) {
                owner.activity.dismissRequestDialog();
            }
        }
        @Override
        public void onError(final ApiException e) {
            Activity activity = owner.activity;
            if (activity != null && !activity.isFinishing() && !owner.activity.isDestroyed()) {
                // Dismissed here as well, so the error path does not rely on onCompleted to hide
                // the loading dialog.
                owner.activity.dismissRequestDialog();

                // Codes flagged by ToastUtils.isSilentErrorCode end handling with no message at
                // all.
                if (ToastUtils.isSilentErrorCode(e.getCode())) {
                    return;
                }
                // A toast appears only when the error parses to a BaseBean with a non-blank msg;
                // otherwise the failure passes without feedback.
                BaseBean errorBean = CommonUtils.errorStringData(e);
                if (errorBean != null && !StringUtils.isTrimEmpty(errorBean.getMsg())) {
                    OrderHelper.showToast(owner.activity, errorBean.getMsg(), 0);
                }
            }
        }
        @Override
        public void onSuccess(final String json) {
            Activity activity = owner.activity;
            if (activity != null && !activity.isFinishing() && !owner.activity.isDestroyed()) {
                owner.activity.dismissRequestDialog();
                // If parsing yields null, nothing further is shown beyond the dismissed loading
                // dialog.
                Refund refund = JsonUtils.fromJson(json, Refund.class);
                if (refund != null) {
                    // Code 1 leads to a one-line notice dialog; any other code shows the server's
                    // msg as a toast.
                    if (refund.getCode() == 1) {
                        BaseActivity activity1 = owner.activity;
                        ContentDialog dialog = new ContentDialog(activity1);
                        dialog.title = "提示";
                        String[] contents = {"您已经同意退款申请，订单已结束"};
                        // A failure while filling listItems is logged under the tag "TG", and the
                        // dialog is still shown.
                        try {
                            (dialog.listItems = new ArrayList<>()).addAll(Arrays.asList(contents));
                        } catch (Exception e) {
                            app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                        }
                        dialog.positiveText = "好的，知道了";
                        // Only the positive button acts: it opens MainActivity and finishes the
                        // other activities.
                        dialog.listener = new GoToMainListener(this);
                        dialog.show();
                    } else {
                        OrderHelper.showToast(owner.activity, refund.getMsg(), 0);
                    }
                }
            }
        }
    }
}
