/*
 * Same guard as the BaseActivity variant, but for a BaseMVVMActivity: each call shows the request
 * dialog only if the activity exists and is neither finishing nor destroyed.
 */
package app.order.action;

import quaralix.esaipay.com.app.base.mvvm.BaseMVVMActivity;
import io.reactivex.functions.Consumer;

public final class ShowRequestDialogConsumer implements Consumer {
    public final BaseMVVMActivity activity;

    @Override
    public final void accept(Object disposable) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.showRequestDialog();
        }
    }

    public ShowRequestDialogConsumer(BaseMVVMActivity activity) {
        this.activity = activity;
    }
}
