/*
 * Confirm handler for a TitleConfirmDialog shown over CancelOrderActivity. It opens
 * ChangeWorkerAuditActivity and then dismisses the dialog.
 */
package order.cancel;

import android.content.Intent;

import quaralix.esaipay.com.app.ui.activity.change_worker.ChangeWorkerAuditActivity;
import quaralix.esaipay.com.app.ui.activity.order.cancel.CancelOrderActivity;

import app.dialog.TitleConfirmDialog;

public final class ChangeWorkerConfirmListener implements TitleConfirmDialog.ConfirmListener {

    public final CancelOrderActivity activity;
    public final TitleConfirmDialog dialog;


    public ChangeWorkerConfirmListener(CancelOrderActivity activity, TitleConfirmDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onConfirm() {
        Intent intent = new Intent(activity, ChangeWorkerAuditActivity.class);
        // The key names differ between the two screens: the launching intent's "Id" is sent on as
        // "pay_order_id", and null is forwarded when "Id" is absent.
        intent.putExtra("pay_order_id", activity.getIntent().getStringExtra("Id"));
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
