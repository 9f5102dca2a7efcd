/*
 * Sends the pay order id from the RepairOrderDialog's order data to the callback's onSelectReason.
 * Unlike ConfirmOrderListener and CancelOrderListener, it does not dismiss the dialog.
 */
package app.dialog;

import android.view.View;

public final class PayOrderListener implements View.OnClickListener {
    public final RepairOrderDialog host;

    @Override
    public final void onClick(View view) {
        RepairOrderDialog dialog = host;
        // The callback, order and order data are all used without null checks, so they must be
        // present when the button is clicked.
        dialog.callback.onSelectReason(dialog.order.getData().getPayOrderId());
    }

    public PayOrderListener(RepairOrderDialog dialog) {
        host = dialog;
    }
}
