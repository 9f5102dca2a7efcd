/*
 * RxJava Consumer that shows the BaseActivity's request dialog when called, but only while the
 * activity is non-null, not finishing and not destroyed; the received value is ignored.
 */
package app.order.action;

import quaralix.esaipay.com.app.base.BaseActivity;
import io.reactivex.functions.Consumer;

public final class ShowActivityDialogConsumer implements Consumer {
    public final BaseActivity activity;

    @Override
    public final void accept(Object disposable) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.showRequestDialog();
        }
    }

    public ShowActivityDialogConsumer(BaseActivity activity) {
        this.activity = activity;
    }
}
