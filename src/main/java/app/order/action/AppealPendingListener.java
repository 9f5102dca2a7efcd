package app.order.action;

import app.ui.dialog.common.ContentDialog;
import app.util.OrderHelper;
import quaralix.esaipay.com.app.base.BaseActivity;

/**
 * Dialog listener that reopens the refund-reason flow for the activity and order held in the
 * checkRefundApply call.
 */
public class AppealPendingListener implements ContentDialog.ContentActionListener {

    public final BaseActivity activity;
    public final String orderId;

    public AppealPendingListener(BaseActivity activity, String orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public void onPositive() {
        OrderHelper.loadRefundReason(activity, orderId);
    }

    /**
     * Left empty, so the negative button starts nothing.
     */
    @Override
    public void onNegative() {
    }
}
