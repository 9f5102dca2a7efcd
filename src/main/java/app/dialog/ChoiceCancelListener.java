/*
 * Click handler for an InputDialogFragment2 button: it calls onConfirm on the fragment's
 * InputListener, if one is set, and then dismisses the fragment.
 */
package app.dialog;

import android.view.View;

public final class ChoiceCancelListener implements View.OnClickListener {
    public final InputDialogFragment2 host;

    @Override
    public final void onClick(View view) {
        InputDialogFragment2 dialog = host;
        InputDialogFragment2.InputListener listener = dialog.listener;
        if (listener != null) {
            listener.onConfirm();
        }
        // Dismissal runs even when no listener is attached.
        dialog.dismiss();
    }

    public ChoiceCancelListener(InputDialogFragment2 dialog) {
        host = dialog;
    }
}
