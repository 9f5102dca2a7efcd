/*
 * Reports a rejection to the RepairOrderDialog's callback and then dismisses the dialog.
 */
package app.dialog;

import android.view.View;

public final class CancelOrderListener implements View.OnClickListener {
    public final RepairOrderDialog host;

    @Override
    public final void onClick(View view) {
        RepairOrderDialog dialog = host;
        // There is no null check here, so a null callback throws NullPointerException before the
        // dismiss.
        dialog.callback.onReject();
        dialog.dismiss();
    }

    public CancelOrderListener(RepairOrderDialog dialog) {
        host = dialog;
    }
}
