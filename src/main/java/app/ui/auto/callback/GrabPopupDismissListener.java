/*
 * TRToast dismiss callback created by GrabMessageObserver. When the toast closes and the
 * activity's typePopup exists and is showing, it closes that popup and reloads the auto-receive
 * order info.
 */
package app.ui.auto.callback;

import quaralix.esaipay.com.app.view.dialog.TRToast;

public class GrabPopupDismissListener implements TRToast.OnDismissListener {

    public final GrabMessageObserver owner;

    public GrabPopupDismissListener(GrabMessageObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        if (null != owner.activity.typePopup && owner.activity.typePopup.isShowing()) {
            owner.activity.typePopup.dismiss();
            owner.activity.mViewModel.loadAutoReceiveOrderInfo();
        }
    }
}
