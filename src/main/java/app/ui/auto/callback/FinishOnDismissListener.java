/*
 * When the toast it is attached to is dismissed, finishes the activity held by the owning
 * QuotePayloadObserver, which closes that screen.
 */
package app.ui.auto.callback;

import quaralix.esaipay.com.app.view.dialog.TRToast;

public class FinishOnDismissListener implements TRToast.OnDismissListener {
    public final QuotePayloadObserver owner;

    public FinishOnDismissListener(QuotePayloadObserver owner) { this.owner = owner; }

    @Override
    public void onDismiss() { owner.activity.finish(); }
}
