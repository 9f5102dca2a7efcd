/*
 * RxJava Action that hides the activity's request dialog; ArrearsDialogListener runs it in
 * doFinally.
 */
package app.order.action;

import quaralix.esaipay.com.app.base.BaseActivity;

public final class DismissRequestDialogAction implements io.reactivex.functions.Action {
    public final BaseActivity activity;

    public DismissRequestDialogAction(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The stream can end after the screen has closed, and this check skips the dialog call
        // then.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.dismissRequestDialog();
        }
    }
}
