/*
 * Kotlin two-argument callback that takes a seconds Long and a Boolean and posts a
 * WorkersEndTimeUpdater for those seconds through runOnUiThread, so the TextView update runs on
 * the main thread whatever thread invokes it; it returns null.
 */
package app.order.fix.ui;

import kotlin.jvm.functions.Function2;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;

public final class RunOnUiTimeUpdater implements Function2 {
    public final FixedPriceActivity activity;

    public RunOnUiTimeUpdater(FixedPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object v1, Object v2) {
        Long seconds = (Long) v1;
        Boolean isLast = (Boolean) v2;
        activity.runOnUiThread(new WorkersEndTimeUpdater(activity, seconds));
        return null;
    }
}
