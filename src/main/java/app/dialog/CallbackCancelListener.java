/*
 * Click handler for a TwoButtonFragment button: it calls onConfirm on the fragment's
 * ConfirmCancelCallback, if one is set, and then dismisses the fragment.
 */
package app.dialog;

import android.view.View;

public final class CallbackCancelListener implements View.OnClickListener {
    public final TwoButtonFragment host;

    @Override
    public final void onClick(View view) {
        TwoButtonFragment dialog = host;
        ConfirmCancelCallback listener = dialog.listener;
        if (listener != null) {
            listener.onConfirm();
        }
        // Dismissal runs even when no callback is attached.
        dialog.dismiss();
    }

    public CallbackCancelListener(TwoButtonFragment dialog) {
        host = dialog;
    }
}
