/*
 * Handles the negative button of a ServiceNoticeDialog: calls the dialog's listener onCancel when
 * one is set, then dismisses the dialog in every case.
 */
package app.dialog;

import android.view.View;

public final class ChoiceNegativeListener implements View.OnClickListener {
    public final ServiceNoticeDialog dialog;

    public ChoiceNegativeListener(ServiceNoticeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        ServiceNoticeDialog.ServiceNoticeListener listener = this.dialog.listener;
        if (listener != null) {
            listener.onCancel();
        }

        this.dialog.dismiss();
    }
}
