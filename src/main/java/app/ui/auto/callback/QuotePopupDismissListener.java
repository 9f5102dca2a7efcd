/*
 * TRToast dismiss callback for QuoteMessageObserver. It closes the activity's popupWindow if that
 * exists and is showing, then reloads the auto quote detail whether or not a popup was closed.
 */
package app.ui.auto.callback;

import quaralix.esaipay.com.app.view.dialog.TRToast;

public class QuotePopupDismissListener implements TRToast.OnDismissListener {

    public final QuoteMessageObserver owner;

    public QuotePopupDismissListener(QuoteMessageObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        if (null != owner.activity.popupWindow && owner.activity.popupWindow.isShowing()) {
            owner.activity.popupWindow.dismiss();
        }
        owner.activity.mViewModel.loadAutoQuoteDetail();
    }
}
