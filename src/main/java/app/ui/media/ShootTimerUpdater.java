/*
 * Updates the shooting screen's timer for one elapsed-seconds value. While canStart is false, it
 * hides the tip and shows the elapsed time beside the fixed text 00:15; otherwise it shows the tip
 * layout instead.
 */
package app.ui.media;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;

import quaralix.esaipay.com.app.ui.activity.video.ShootVideoActivity;

import app.binding.ShootVideoBinding;
import app.format.AppHelper;

public class ShootTimerUpdater implements Runnable {
    public final ShootVideoActivity owner;
    public final int seconds;

    public ShootTimerUpdater(ShootVideoActivity owner, int seconds) {
        this.owner = owner;
        this.seconds = seconds;
    }

    @Override
    public void run() {
        if (!owner.canStart) {
            owner.mViewBinding.tipLayout.setVisibility(View.GONE);
            String timerString;
            // Values under 10 get a padding zero, so 7 gives 00:07 and 12 gives 00:12.
            if (seconds < 10) {
                timerString = AppHelper.newStringBuilderFromString("00:0").append(seconds).toString();
            } else {
                timerString = AppHelper.newStringBuilderFromString("00:").append(seconds).toString();
            }

            TextView view = owner.mViewBinding.timerText;
            SpanUtils utils = new SpanUtils(view);
            utils.append(timerString);
            utils.append(" | ");
            // SpanUtils applies the colour to the span appended just before it, the separator, and
            // the 00:15 text is added after it.
            utils.setForegroundColor(ContextCompat.getColor(owner, 2131100031));
            utils.append("00:15");
            utils.create();
        } else {
            owner.mViewBinding.tipLayout.setVisibility(View.VISIBLE);
        }
    }
}
