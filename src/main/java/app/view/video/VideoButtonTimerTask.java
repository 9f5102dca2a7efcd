/*
 * Ticks a VideoButton's recording progress on a Timer thread and posts whole-second updates and
 * the final stop to the UI thread of ShootVideoActivity. The button's context must be that
 * activity, or the casts fail.
 */
package app.view.video;

import java.util.TimerTask;

import quaralix.esaipay.com.app.ui.activity.video.ShootVideoActivity;
import quaralix.esaipay.com.app.view.video.VideoButton;

import app.ui.media.ShootFinishRunnable;
import app.ui.media.ShootTimerUpdater;

public class VideoButtonTimerTask extends TimerTask {

    public final VideoButton button;

    public VideoButtonTimerTask(VideoButton button) {
        this.button = button;
    }

    @Override
    public void run() {
        // report whole seconds only
        if (this.button.progress.get() * this.button.interval % 1000 == 0) {
            // Seconds are reported only while the start image is hidden.
            if (this.button.clickListener != null && !this.button.showStartImage) {
                int seconds = this.button.progress.get() * this.button.interval / 1000;
                ShootVideoActivity listener = (ShootVideoActivity) this.button.getContext();
                listener.runOnUiThread(new ShootTimerUpdater(listener, seconds));
            }
        }

        this.button.progress.addAndGet(1);
        // The extra 499 ms lets the final second be reported: with interval 100 and duration 10,
        // second 10 goes out at progress 100 and the task stops at progress 105.
        if (this.button.progress.get() * this.button.interval >= this.button.duration * 1000 + 499) {
            this.button.progress.set(0);
            this.cancel();

            if (this.button.clickListener != null) {
                ShootVideoActivity listener = (ShootVideoActivity) this.button.getContext();
                ShootVideoActivity activity = listener;
                activity.isPaused = true;
                activity.runOnUiThread(new ShootFinishRunnable(listener));
            }
        }

        this.button.invalidate();
    }
}
