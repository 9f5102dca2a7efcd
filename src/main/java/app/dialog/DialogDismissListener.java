/*
 * Click handler that dismisses the inner dialog held by a StyledDialog and notifies no callback.
 */
package app.dialog;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final StyledDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dialog.dismiss();
    }

    public DialogDismissListener(StyledDialog dialog) {
        this.dialog = dialog;
    }
}
