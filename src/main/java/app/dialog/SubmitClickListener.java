/*
 * Click handler that calls onCall on the RepairOrderDialog callback and then closes that dialog,
 * so callback must already be set.
 */
package app.dialog;

import android.view.View;

public final class SubmitClickListener implements View.OnClickListener {
    public final RepairOrderDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.callback.onCall();
        dialog.dismiss();
    }

    public SubmitClickListener(RepairOrderDialog dialog) {
        this.dialog = dialog;
    }
}
