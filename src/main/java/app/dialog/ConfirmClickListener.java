/*
 * Click handler bound to an InputFragment: it calls onCancel on the fragment's listener, then
 * dismisses the fragment. The listener must be non-null when the click arrives.
 */
package app.dialog;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final InputFragment dialog;

    @Override
    public final void onClick(View view2) {
        dialog.listener.onCancel();
        dialog.dismiss();
    }

    public ConfirmClickListener(InputFragment fragment) {
        this.dialog = fragment;
    }
}
