/*
 * Handles the positive button of a ServiceNoticeDialog: calls the dialog's listener onConfirm when
 * one is set, then dismisses the dialog in every case.
 */
package app.dialog;

import android.view.View;

public final class ChoicePositiveListener implements View.OnClickListener {
    public final ServiceNoticeDialog dialog;

    public ChoicePositiveListener(ServiceNoticeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        ServiceNoticeDialog.ServiceNoticeListener listener = this.dialog.listener;
        if (listener != null) {
            listener.onConfirm();
        }

        this.dialog.dismiss();
    }
}
