/*
 * Click handler for a ThreeTextDialog button: it reports onPrimary to the dialog's ActionListener,
 * if one is set, and then dismisses the dialog.
 */
package app.dialog;

import android.view.View;

public final class ActionDismissListener implements View.OnClickListener {
    public final ThreeTextDialog host;

    @Override
    public final void onClick(View view) {
        ThreeTextDialog dialog = host;
        ThreeTextDialog.ActionListener listener = dialog.actionListener;
        if (listener != null) {
            listener.onPrimary();
        }
        // Dismissal runs even when no listener is attached.
        dialog.dismiss();
    }

    public ActionDismissListener(ThreeTextDialog dialog) {
        host = dialog;
    }
}
