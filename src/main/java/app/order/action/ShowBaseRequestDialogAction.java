/*
 * RxJava Consumer for doOnSubscribe that shows a BaseActivity's request dialog when the stream is
 * subscribed; the Disposable argument is ignored.
 */
package app.order.action;

import quaralix.esaipay.com.app.base.BaseActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ShowBaseRequestDialogAction implements Consumer<Disposable> {

    public final BaseActivity activity;

    public ShowBaseRequestDialogAction(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Disposable it) {
        // Skipped for a null, finishing or destroyed activity.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.showRequestDialog();
        }
    }
}
