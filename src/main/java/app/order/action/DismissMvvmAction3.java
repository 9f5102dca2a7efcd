/*
 * When run, dismisses the held BaseMVVMActivity's loading dialog, but only while the activity is
 * non-null and not finishing or destroyed.
 */
package app.order.action;

import quaralix.esaipay.com.app.base.mvvm.BaseMVVMActivity;

public final class DismissMvvmAction3 implements io.reactivex.functions.Action {
    public final BaseMVVMActivity activity;

    @Override
    public final void run() {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.dismissRequestDialog();
        }

    }

    public DismissMvvmAction3(final BaseMVVMActivity activity) {
        this.activity = activity;
    }
}
