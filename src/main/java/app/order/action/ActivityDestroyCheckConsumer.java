/*
 * RxJava subscribe hook that, when handed a Disposable, asks whether the held BaseActivity is
 * destroyed, but only when the activity exists and is not finishing.
 */
package app.order.action;

import android.app.Activity;

import quaralix.esaipay.com.app.base.BaseActivity;

public final class ActivityDestroyCheckConsumer implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {
    /**
     * May be null, in which case accept() does nothing.
     */
    public final BaseActivity activity;

    @Override
    public final void accept(io.reactivex.disposables.Disposable it) {
        if (activity != null && !activity.isFinishing()) {
            activity.isDestroyed();
        }

    }

    public ActivityDestroyCheckConsumer(final BaseActivity activity) {
        this.activity = activity;
    }
}
