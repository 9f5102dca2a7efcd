/*
 * TRToast dismiss callback. When the toast closes, it dismisses the owner activity's servicePopup
 * and reloads the auto-receive order info, but only if that popup exists and is showing.
 */
package app.ui.auto.callback;

import quaralix.esaipay.com.app.view.dialog.TRToast;

public class GrabPopupDismissHandler implements TRToast.OnDismissListener {

    public final GrabOrderResultObserver owner;

    public GrabPopupDismissHandler(GrabOrderResultObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        if (null != owner.activity.servicePopup && owner.activity.servicePopup.isShowing()) {
            owner.activity.servicePopup.dismiss();
            owner.activity.mViewModel.loadAutoReceiveOrderInfo();
        }
    }
}
