/*
 * RxJava Action that hides the activity's request dialog when run, as from doFinally after a
 * request.
 */
package app.order.action;

import quaralix.esaipay.com.app.base.BaseActivity;

public final class DismissRequestDialogActionC implements io.reactivex.functions.Action {
    public final BaseActivity activity;

    public DismissRequestDialogActionC(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Run may come after the screen has closed; this check skips the dialog call in that case.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.dismissRequestDialog();
        }
    }
}
