/*
 * On a long press, starts a Timer that ticks every interval milliseconds on a background thread,
 * advancing the view's progress and redrawing it. It reports each whole elapsed second through
 * onProgress and calls onLongClickRelease once duration seconds have passed.
 */
package app.view.video;

import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

import quaralix.esaipay.com.app.view.video.LongClickView;

public class LongClickStarter implements View.OnLongClickListener {

    public final LongClickView view;

    public LongClickStarter(LongClickView view) {
        this.view = view;
    }

    @Override
    public boolean onLongClick(View view) {
        // Each long press resets the state and creates a fresh Timer; returning true consumes the
        // long click.
        this.view.clickHandled = false;
        this.view.progress.set(0);
        this.view.pressTimer = new Timer();
        this.view.pressTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // report whole seconds only
                if (LongClickStarter.this.view.progress.get() * LongClickStarter.this.view.interval % 1000 == 0) {
                    if (LongClickStarter.this.view.clickListener != null) {
                        LongClickStarter.this.view.clickListener.onProgress(LongClickStarter.this.view.progress.get() * LongClickStarter.this.view.interval / 1000);
                    }
                }

                LongClickStarter.this.view.progress.addAndGet(1);
                LongClickStarter.this.view.invalidate();

                // With interval 100 and duration 10, onProgress receives 0 to 9, and the task
                // stops when progress reaches 100, setting clickHandled before the release
                // callback.
                if (LongClickStarter.this.view.progress.get() * LongClickStarter.this.view.interval >= LongClickStarter.this.view.duration * 1000) {
                    LongClickStarter.this.view.progress.set(0);
                    this.cancel();
                    LongClickStarter.this.view.invalidate();
                    LongClickStarter.this.view.clickHandled = true;
                    if (LongClickStarter.this.view.clickListener != null) {
                        LongClickStarter.this.view.clickListener.onLongClickRelease();
                    }
                }
            }
        }, 0, this.view.interval);
        return true;
    }
}
