/*
 * Click handler that dismisses an InputDialogFragment without calling any of its listener methods.
 */
package app.dialog;

import android.view.View;

public final class DismissListener implements View.OnClickListener {
    public final InputDialogFragment dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public DismissListener(InputDialogFragment dialog) {
        this.dialog = dialog;
    }
}
