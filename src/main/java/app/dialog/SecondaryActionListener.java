/*
 * Right-button handler for a ConfirmFragment. It notifies buttonsView through onConfirm, then the
 * fragment's listener through onRightClick, each only if non-null, and then dismisses.
 */
package app.dialog;

import android.view.View;

public final class SecondaryActionListener implements View.OnClickListener {
    public final ConfirmFragment dialog;

    public SecondaryActionListener(ConfirmFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        ConfirmCancelCallback listener = this.dialog.buttonsView;
        if (listener != null) {
            listener.onConfirm();
        }
        if (this.dialog.listener != null) {
            this.dialog.listener.onRightClick();
        }
        this.dialog.dismiss();
    }
}
