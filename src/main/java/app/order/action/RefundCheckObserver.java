/*
 * Checks whether an order has a refund application and reports the outcome to an optional
 * ActionCallback. If the payload says one exists, a ContentDialog asks the user to review it, with
 * AppealSuccessListener handling its buttons, and the callback gets onNegative. Otherwise the
 * callback gets onPositive. An error shows its text as a toast and also calls onNegative.
 */
package app.order.action;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui.dialog.common.ContentDialog;
import app.util.OrderHelper;

import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.refund.HasApplyRefundBean;

public class RefundCheckObserver extends BaseObserver<HasApplyRefundBean> {
    public final BaseActivity activity;
    public final String orderId;
    public final ActionCallback callback;
    public RefundCheckObserver(final BaseActivity activity, final String orderId, final ActionCallback listener) {
        this.activity = activity;
        this.orderId = orderId;
        this.callback = listener;
    }
    @Override
    public void onError(final BaseErrorBean e) {
        // Once the activity is null, finishing or destroyed, nothing happens, not even the
        // callback.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        OrderHelper.showToast(activity, e.getError(), 0);
        if (callback != null) {
            callback.onNegative();
        }
    }
    @Override
    public void onSuccess(final HasApplyRefundBean baseBean) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // A null payload counts as no refund application and leads to onPositive.
        if (baseBean.getPayload() != null && baseBean.getPayload().isHasRefundApply()) {
            ContentDialog dialog = new ContentDialog(activity);
            dialog.title = "提示";
            String[] contents = {"商家对该笔订单发起了退款申请，请及时审核"};
            try {
                (dialog.listItems = new ArrayList<>()).addAll(Arrays.asList(contents));
            } catch (Exception e) {
                app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
            }
            dialog.body = "*超时不审核，订单将自动结束";
            dialog.negativeText = "取消";
            dialog.positiveText = "立即审核";
            dialog.listener = new AppealSuccessListener(this);
            dialog.show();
            // onNegative fires right after show(), without waiting for the user to answer the
            // dialog.
            if (callback != null) {
                callback.onNegative();
            }
        } else if (callback != null) {
            callback.onPositive();
        }
    }
}
