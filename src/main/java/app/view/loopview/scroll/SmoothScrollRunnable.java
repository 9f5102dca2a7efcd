/*
 * Snaps the view by moving scrollOffset a total of startOffset pixels, a tenth of what remains on
 * each run but at least one pixel. Once nothing remains, it cancels its task and requests item
 * selection.
 */
package app.view.loopview.scroll;

import quaralix.esaipay.com.app.view.loopview.LoopView;

/***
 * Smooth Scroll
 */
public final class SmoothScrollRunnable implements Runnable {

    public int remaining;
    public int startOffset;
    public final LoopView loopView;
    public int step;

    public SmoothScrollRunnable(LoopView loopView, int startOffset) {
        this.loopView = loopView;
        this.startOffset = startOffset;
        remaining = Integer.MAX_VALUE;
        step = 0;
    }

    @Override
    public final void run() {

        if (remaining == Integer.MAX_VALUE) {
            remaining = startOffset;
        }

        // E.g. a startOffset of 35 steps by 3, then 3, 2 and so on, down to ±1 once under 10; the
        // step never exceeds what remains, so remaining lands exactly on 0.
        step = (int) (remaining * 0.1F);

        if (step == 0) {
            if (remaining < 0)
                step = -1;
            else
                step = 1;
        }

        if (Math.abs(remaining) <= 0) {
            loopView.cancelScheduledTask();
            loopView.handler.sendEmptyMessage(LoopHandler.WHAT_ITEM_SELECTED);
        } else {
            loopView.scrollOffset = loopView.scrollOffset + step;
            loopView.handler.sendEmptyMessage(LoopHandler.WHAT_INVALIDATE_LOOP_VIEW);
            remaining = remaining - step;
        }
    }
}
