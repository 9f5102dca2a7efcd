/*
 * Reports acceptance to the RepairOrderDialog's callback and then dismisses the dialog.
 */
package app.dialog;

import android.view.View;

public final class ConfirmOrderListener implements View.OnClickListener {
    public final RepairOrderDialog host;

    @Override
    public final void onClick(View view) {
        RepairOrderDialog dialog = host;
        // There is no null check here, so the callback must be set before the button is clicked.
        dialog.callback.onAccept();
        dialog.dismiss();
    }

    public ConfirmOrderListener(RepairOrderDialog dialog) {
        host = dialog;
    }
}
