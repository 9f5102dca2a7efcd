/*
 * Handles the cancel button of a ConfirmDialogFragment: calls the fragment's ConfirmCancelCallback
 * onCancel when one is set, then dismisses the fragment in every case.
 */
package app.dialog;

import android.view.View;

public final class OrderCancelListener implements View.OnClickListener {
    public final ConfirmDialogFragment dialog;

    public OrderCancelListener(ConfirmDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        ConfirmCancelCallback listener = this.dialog.callback;
        if (listener != null) {
            listener.onCancel();
        }

        this.dialog.dismiss();
    }
}
