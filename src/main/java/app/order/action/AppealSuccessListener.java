/*
 * Dialog listener whose positive button reloads refund reasons using the activity and order id
 * read from the given RefundCheckObserver at click time; the negative button does nothing.
 */
package app.order.action;

import app.ui.dialog.common.ContentDialog;
import app.util.OrderHelper;

public class AppealSuccessListener implements ContentDialog.ContentActionListener {

    public final RefundCheckObserver appeal;

    public AppealSuccessListener(RefundCheckObserver appeal) {
        this.appeal = appeal;
    }

    @Override
    public void onPositive() {
        OrderHelper.loadRefundReason(appeal.activity, appeal.orderId);
    }

    @Override
    public void onNegative() {

    }
}
