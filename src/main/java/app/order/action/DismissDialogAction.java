/*
 * RxJava Action that hides a BaseMVVMActivity's request dialog whenever it is run.
 */
package app.order.action;

import quaralix.esaipay.com.app.base.mvvm.BaseMVVMActivity;

import io.reactivex.functions.Action;

public final class DismissDialogAction implements Action {

    public final BaseMVVMActivity activity;

    public DismissDialogAction(BaseMVVMActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Does nothing when the activity is null, finishing or destroyed, as the stream may
        // outlive the screen.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.dismissRequestDialog();
        }
    }
}
