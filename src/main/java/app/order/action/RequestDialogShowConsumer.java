/*
 * RxJava Consumer for doOnSubscribe: accept gets the new Disposable and shows the activity's
 * request dialog, unless the activity is null, finishing or destroyed.
 */
package app.order.action;

import quaralix.esaipay.com.app.base.BaseActivity;

public final class RequestDialogShowConsumer implements io.reactivex.functions.Consumer {
    public final BaseActivity activity;

    public RequestDialogShowConsumer(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        // The argument must be a Disposable, or this cast throws ClassCastException.
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.showRequestDialog();
        }
    }
}
