/*
 * Gesture listener that turns a fling into a FlingRunnable run on the view's executor every 10 ms,
 * after cancelling any running scroll task. Only the vertical velocity is passed on, and the fling
 * is always consumed.
 */
package app.view.loopview.scroll;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.concurrent.TimeUnit;

import quaralix.esaipay.com.app.view.loopview.LoopView;

public final class FlingListener extends GestureDetector.SimpleOnGestureListener {

    public final LoopView loopView;

    public FlingListener(LoopView readView) {
        loopView = readView;
    }

    @Override
    public final boolean onFling(MotionEvent motionevent, MotionEvent motionevent1, float velocityX, float velocityY) {
        loopView.cancelScheduledTask();//取消正在进行的滚动任务

        FlingRunnable flingRunnable = new FlingRunnable(loopView, velocityY);
        // The future is kept on the view so that cancelScheduledTask can stop this run later.
        loopView.scheduledFuture = loopView.executor.scheduleWithFixedDelay(flingRunnable, 0, 10, TimeUnit.MILLISECONDS);
        return true;
    }
}
