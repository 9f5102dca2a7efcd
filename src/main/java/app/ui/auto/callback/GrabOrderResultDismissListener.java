package app.ui.auto.callback;

import quaralix.esaipay.com.app.view.dialog.TRToast;

/**
 * After the service-type save toast: closes the service popup if it still shows and reloads the
 * auto-receive info.
 */
public class GrabOrderResultDismissListener implements TRToast.OnDismissListener {
    public final GrabOrderResultObserver owner;

    public GrabOrderResultDismissListener(GrabOrderResultObserver owner) {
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
