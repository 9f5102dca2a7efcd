/*
 * Click handler bound to the TipFragment passed to its constructor; each click dismisses that
 * fragment.
 */
package app.dialog;

import android.view.View;



public final class EvaluateConfirmListener implements View.OnClickListener {
    /**
     * The fragment this handler closes, held final so the handler always acts on the instance it
     * was created for.
     */
    public final TipFragment dialog;

    public EvaluateConfirmListener(TipFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        TipFragment.TipListener listener = this.dialog.listener;
        if (listener != null) {
            TipFragment.TipListener evaluateListener = listener;
        }
        this.dialog.dismiss();
    }
}
