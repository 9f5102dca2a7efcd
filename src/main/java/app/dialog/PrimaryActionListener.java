/*
 * Left-button handler for a ConfirmFragment. It notifies buttonsView through onCancel, then the
 * fragment's listener through onLeftClick, each only if non-null, and then dismisses.
 */
package app.dialog;

import android.view.View;

public final class PrimaryActionListener implements View.OnClickListener {
    public final ConfirmFragment dialog;

    public PrimaryActionListener(ConfirmFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        ConfirmCancelCallback listener = this.dialog.buttonsView;
        if (listener != null) {
            listener.onCancel();
        }
        if (this.dialog.listener != null) {
            this.dialog.listener.onLeftClick();
        }
        this.dialog.dismiss();
    }

}
