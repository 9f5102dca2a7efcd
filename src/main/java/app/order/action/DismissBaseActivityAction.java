/*
 * RxJava Action that hides a BaseActivity's request dialog each time it is run.
 */
package app.order.action;

import quaralix.esaipay.com.app.base.BaseActivity;

import io.reactivex.functions.Action;

public final class DismissBaseActivityAction implements Action {

    public final BaseActivity activity;

    public DismissBaseActivityAction(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Does nothing if the activity is null, finishing or destroyed, because the stream may end
        // after the screen has closed.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.dismissRequestDialog();
        }
    }

}
