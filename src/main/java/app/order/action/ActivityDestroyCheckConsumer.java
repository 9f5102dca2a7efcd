package app.order.action;

import android.app.Activity;

import quaralix.esaipay.com.app.base.BaseActivity;

/**
 * Subscribe hook bound to an activity; it shows no dialog and changes no activity state.
 */
public final class ActivityDestroyCheckConsumer implements n.a.z.g<n.a.x.b> {
    public final BaseActivity activity;

    @Override
    public final void accept(n.a.x.b it) {
        Activity activity = this.activity;
        if (activity != null && !activity.isFinishing()) {
            activity.isDestroyed();
        }

    }

    public ActivityDestroyCheckConsumer(final BaseActivity activity) {
        this.activity = activity;
    }
}
