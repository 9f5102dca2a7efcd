/*
 * When a toast raised by GrabOrderSuccessObserver is dismissed, this closes the activity's scope
 * popup if it is showing and reloads the auto-receive order info.
 */
package app.ui.auto.callback;

import quaralix.esaipay.com.app.view.dialog.TRToast;

public class PopupDismissListener implements TRToast.OnDismissListener {
    public final GrabOrderSuccessObserver penaltyPayCallback;

    public PopupDismissListener(GrabOrderSuccessObserver penaltyPayCallback) {
        this.penaltyPayCallback = penaltyPayCallback;
    }

    @Override
    public void onDismiss() {
        if (penaltyPayCallback.activity.scopePopup != null) {
            // Nothing reloads if the popup is absent or already hidden.
            if (penaltyPayCallback.activity.scopePopup.isShowing()) {
                penaltyPayCallback.activity.scopePopup.dismiss();
                penaltyPayCallback.activity.mViewModel.loadAutoReceiveOrderInfo();
            }
        }
    }
}
