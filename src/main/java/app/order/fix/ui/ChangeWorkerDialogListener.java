package app.order.fix.ui;

import android.content.Intent;

import quaralix.esaipay.com.app.ui.activity.change_worker.ChangeWorkerAuditActivity;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;

import app.dialog.TitleConfirmDialog;

public final class ChangeWorkerDialogListener implements TitleConfirmDialog.ConfirmListener {
    public final FixedPriceActivity activity;
    public final TitleConfirmDialog dialog;

    public ChangeWorkerDialogListener(FixedPriceActivity activity, TitleConfirmDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onConfirm() {
        // Runs when the user confirms the dialog. activity.orderDetail must be set by then, or
        // reading the pay order id throws.
        Intent intent = new Intent(activity, ChangeWorkerAuditActivity.class);
        // The target screen receives the id under the "pay_order_id" extra; renaming the key
        // changes what it gets.
        intent.putExtra("pay_order_id", activity.orderDetail.getPayOrderId());
        activity.startActivity(intent);
        // The dialog is dismissed only after the new screen has been started.
        dialog.dismiss();
    }
}
