/*
 * Fills tvWorkersEndTime by converting seconds to milliseconds for TimeUtils.formatTime and
 * inserting the formatted time into a string resource that serves as a format pattern. For 90
 * seconds, formatTime receives 90000; a null seconds would throw on unboxing.
 */
package app.order.fix.ui;

import app.util.TimeUtils;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;

/**
 * Worker结束时间
 */
public final class WorkersEndTimeUpdater implements Runnable {
    public final FixedPriceActivity activity;
    public final Long seconds;

    public WorkersEndTimeUpdater(FixedPriceActivity activity, Long seconds) {
        this.activity = activity;
        this.seconds = seconds;
    }

    @Override
    public final void run() {
        FixedPriceActivity layoutResource = activity;

        String time = TimeUtils.formatTime(seconds * 1000L);
        String prefix_string = layoutResource.getString(2131755232);
        String suffix_string = String.format(prefix_string, time);

        layoutResource.tvWorkersEndTime.setText(suffix_string);
    }
}
