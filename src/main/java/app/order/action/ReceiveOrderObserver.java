/*
 * Handles the server reply to the receive-order request. A body code of "0" shows a prompt whose
 * buttons are handled by ReceiveOrderDialogListener. Any other code, or a request error, shows an
 * error dialog whose action calls OrderHelper.loadWaitingPenalties with the same order id, phone
 * and callback. The fields are public so that the listener and RetryAction can read them.
 */
package app.order.action;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseMVVMActivity;
import quaralix.esaipay.com.app.bean.OrderReceivingByPayOrderID;

import app.util.OrderHelper;
import app.ui.dialog.common.ContentDialog;

public class ReceiveOrderObserver extends BaseObserver {

    public final BaseMVVMActivity activity;

    public final String payOrderId, customerPhone;

    public final PenaltyAppealCallback callback;

    public ReceiveOrderObserver(BaseMVVMActivity activity, String payOrderId, String customerPhone, PenaltyAppealCallback callback) {
        this.activity = activity;
        this.payOrderId = payOrderId;
        this.customerPhone = customerPhone;
        this.callback = callback;
    }

    @Override
    public void onError(BaseErrorBean errs) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // The error dialog's action starts again from loading waiting penalties instead of
            // repeating this request.
            OrderHelper.showErrorDialog(activity, errs.getCode(), errs.getError(), new ActionCallback2() {
                @Override
                public void onAction() {
                    OrderHelper.loadWaitingPenalties(activity, payOrderId, customerPhone, callback);
                }
            });
        }
    }

    @Override
    public void onSuccess(Object o) {
        OrderReceivingByPayOrderID bean = (OrderReceivingByPayOrderID) o;
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // Success is judged by the body code, not only by reaching onSuccess; "0" is the only
            // value accepted.
            if ("0".equals(bean.getCode())) {
                ContentDialog dialog = new ContentDialog(activity);
                dialog.title = "提示";
                String[] contents = {"您已同意售后，请及时与业主预约上门时间"};
                // If building the list fails, the failure is only logged and the dialog is still
                // shown.
                try {
                    dialog.listItems = new ArrayList<>();
                    dialog.listItems.addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                }
                dialog.positiveText = "立即预约";
                dialog.negativeText = "稍后再说";
                dialog.listener = new ReceiveOrderDialogListener(this);
                dialog.show();
            } else {
                // RetryAction does the same as the anonymous callback in onError, reading this
                // observer's fields.
                OrderHelper.showErrorDialog(activity, bean.getCode(), bean.getMsg(), new RetryAction(this));
            }
        }
    }
}
