/*
 * Click handler that calls onDismiss on the RepairOrderDialog callback before closing that dialog,
 * so callback must already be set when the click arrives.
 */
package app.dialog;

import android.view.View;

public final class ClearClickListener implements View.OnClickListener {
    public final RepairOrderDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.callback.onDismiss();
        dialog.dismiss();
    }

    public ClearClickListener(RepairOrderDialog dialog) {
        this.dialog = dialog;
    }
}
