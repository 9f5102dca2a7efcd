/*
 * Moves a LoopView's totalScrollY toward a target in steps: each run adds a tenth of the remaining
 * distance, at least one unit, and posts message 1000 to the view's handler; once nothing remains
 * it calls cancelFuture and posts 3000. Example: offset 25 gives steps 2, 2, 2, then 1s until
 * zero.
 */
package quaralix.esaipay.com.app.view.loopview;

final class SmoothScrollTimerTask implements Runnable {

    int offset;
    final LoopView loopView;
    int realOffset;
    int realTotalOffset;

    SmoothScrollTimerTask(LoopView loopView, int offset) {
        this.loopView = loopView;
        this.offset = offset;
        // Integer.MAX_VALUE marks a task that has not run yet; the first run copies offset into
        // realTotalOffset.
        this.realTotalOffset = Integer.MAX_VALUE;
        realOffset = 0;
    }

    @Override
    public final void run() {
        if(realTotalOffset == Integer.MAX_VALUE) {
            realTotalOffset = offset;
        }
        realOffset = (int)((float)realTotalOffset * 0.1F);
        if(realOffset == 0) {
            if(realTotalOffset < 0) {
                realOffset = -1;
            } else {
                realOffset = 1;
            }
        }
        if(Math.abs(realTotalOffset) <= 0) {
            loopView.cancelFuture();
            loopView.handler.sendEmptyMessage(3000);
            return;
        } else {
            loopView.totalScrollY += realOffset;
            loopView.handler.sendEmptyMessage(1000);
            realTotalOffset = realTotalOffset - realOffset;
            return;
        }
    }
}
