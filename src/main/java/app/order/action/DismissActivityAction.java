/*
 * RxJava Action that, when run (for example from doFinally), closes the BaseActivity's loading
 * dialog, skipping it when the activity is null, finishing or destroyed.
 */
package app.order.action;

import quaralix.esaipay.com.app.base.BaseActivity;

public final class DismissActivityAction implements io.reactivex.functions.Action {
    public final BaseActivity activity;

    @Override
    public final void run() {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.dismissRequestDialog();
        }

    }

    public DismissActivityAction(final BaseActivity activity) {
        this.activity = activity;
    }
}
