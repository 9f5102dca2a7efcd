package app.order.action;

import quaralix.esaipay.com.app.base.BaseActivity;

/**
 * Shows the activity's loading dialog when a subscription starts, but only while the activity is
 * still alive.
 */
public final class RequestDialogShowConsumerE implements n.a.z.g {
    public final BaseActivity activity;

    public RequestDialogShowConsumerE(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        BaseActivity activity = this.activity;
        n.a.x.b disposable = (n.a.x.b) obj;
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.showRequestDialog();
        }
    }
}
