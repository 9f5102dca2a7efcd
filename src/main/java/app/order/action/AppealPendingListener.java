package app.order.action;

import app.ui.dialog.common.ContentDialog;
import app.util.OrderHelper;
import app.util.OrderHelper.AppealTask;

/**
 * Dialog listener that reopens the refund-reason flow for the activity and order held in the
 * AppealTask.
 */
public class AppealPendingListener implements ContentDialog.ContentActionListener {

    public final AppealTask state;

    public AppealPendingListener(AppealTask state) {
        this.state = state;
    }

    @Override
    public void onPositive() {
        AppealTask task = state;
        OrderHelper.loadRefundReason(task.activity, task.orderId);
    }

    /**
     * Left empty, so the negative button starts nothing.
     */
    @Override
    public void onNegative() {
    }
}
