/*
 * Click handler for a ConfirmDialogFragment: it calls onConfirm on the fragment's callback when
 * one is set, then always dismisses the fragment.
 */
package app.dialog;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final ConfirmDialogFragment dialog;

    @Override
    public final void onClick(View view2) {
        ConfirmCancelCallback confirmCancel = dialog.callback;
        if (confirmCancel != null)
            confirmCancel.onConfirm();
        dialog.dismiss();
    }

    public ActionClickListener(ConfirmDialogFragment fragment) {
        this.dialog = fragment;
    }
}
