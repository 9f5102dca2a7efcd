/*
 * When the message toast is dismissed, closes the activity's distance popup and reloads the
 * auto-receive order info, but only if that popup exists and is still showing.
 */
package app.ui.auto.callback;

import quaralix.esaipay.com.app.view.dialog.TRToast;

public class PopupDismissListener2 implements TRToast.OnDismissListener {
    public final GrabOrderMessageObserver parent;

    public PopupDismissListener2(GrabOrderMessageObserver parent) { this.parent = parent; }

    @Override
    public void onDismiss() {
        // If the popup is missing or already closed, the reload is skipped as well.
        if (null != parent.activity.distancePopup && parent.activity.distancePopup.isShowing()) {
            parent.activity.distancePopup.dismiss();
            parent.activity.mViewModel.loadAutoReceiveOrderInfo();
        }
    }
}
