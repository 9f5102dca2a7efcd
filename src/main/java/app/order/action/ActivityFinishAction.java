/*
 * RxJava Action holding a BaseActivity; when run, it checks that the activity is non-null and not
 * finishing before querying its destroyed state.
 */
package app.order.action;

import quaralix.esaipay.com.app.base.BaseActivity;
import io.reactivex.functions.Action;

public final class ActivityFinishAction implements Action {
    public final BaseActivity activity;

    @Override
    public final void run() {
        if (activity != null && !activity.isFinishing()) {
            activity.isDestroyed();
        }
    }

    public ActivityFinishAction(BaseActivity activity) {
        this.activity = activity;
    }
}
