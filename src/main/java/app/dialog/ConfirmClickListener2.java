/*
 * Click handler for an AgreementDialog that closes the dialog first, then calls reject on its
 * callback if one is set; without one the click only dismisses.
 */
package app.dialog;

import android.view.View;

public final class ConfirmClickListener2 implements View.OnClickListener {
    public final AgreementDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        AgreementDialog.AgreementCallback listener = dialog.listener;
        if (listener != null) {
            listener.reject();
        }
    }

    public ConfirmClickListener2(AgreementDialog dialog) {
        this.dialog = dialog;
    }
}
