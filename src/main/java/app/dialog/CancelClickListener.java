/*
 * Click handler bound to an InputFragment: it calls onConfirm on the fragment's listener, then
 * dismisses the fragment. The listener must be non-null when the click arrives.
 */
package app.dialog;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final InputFragment dialog;

    @Override
    public final void onClick(View view) {
        dialog.listener.onConfirm();
        dialog.dismiss();
    }

    public CancelClickListener(InputFragment fragment) {
        this.dialog = fragment;
    }
}
