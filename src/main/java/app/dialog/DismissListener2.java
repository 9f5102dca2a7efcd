/*
 * Click handler that only dismisses the ConfirmFragment it was built with, notifying no callback.
 */
package app.dialog;

import android.view.View;

public final class DismissListener2 implements View.OnClickListener {
    public final ConfirmFragment dialog;

    public DismissListener2(ConfirmFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }
}
