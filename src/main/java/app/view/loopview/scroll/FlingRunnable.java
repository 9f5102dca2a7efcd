/*
 * One tick of inertial scrolling. Each run moves scrollOffset by distance*10/1000 pixels and
 * decays distance by 20. Once distance is 20 or less, it cancels itself and asks the handler for a
 * smooth snap.
 */
package app.view.loopview.scroll;

import quaralix.esaipay.com.app.view.loopview.LoopView;

/**
 * 各项元素滚动Runnable
 */
public final class FlingRunnable implements Runnable {

    public final float velocity;
    public float distance;
    public final LoopView loopView;

    public FlingRunnable(LoopView readView, float velocityY) {
        loopView = readView;
        velocity = velocityY;
        distance = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        // Integer.MAX_VALUE marks the first run; the starting distance is the velocity capped at
        // ±2000.
        if (distance == Integer.MAX_VALUE) {
            if (Math.abs(velocity) > 2000F) {
                if (velocity > 0.0F) {
                    distance = 2000F;
                } else {
                    distance = -2000F;
                }
            } else {
                distance = velocity;
            }
        }

        if (Math.abs(distance) >= 0.0F && Math.abs(distance) <= 20F) {//速度衰减到20F以内时停止惯性滚动,转为对齐滚动
            loopView.cancelScheduledTask();
            loopView.handler.sendEmptyMessage(LoopHandler.WHAT_SMOOTH_SCROLL);
            return;
        }
        // E.g. a velocity of 3000 is capped to 2000, so the first tick moves 20 pixels and the
        // next ones 19; a positive velocity lowers scrollOffset.
        int i = (int) ((distance * 10F) / 1000F);//确定每次滚动的移动坐标
        loopView.scrollOffset -= i;

        if (!loopView.loop) {//非循环模式

            float itemHeight = loopView.lineSpacingMultiplier * loopView.itemHeight;
            float top = (-loopView.initPosition) * itemHeight;
            float bottom = (loopView.items.size() - 1 - loopView.initPosition) * itemHeight;

            // Without looping, the offset is clamped to the first or last item and distance is set
            // to ±40; the decay below brings that to ±20, so the next run stops and snaps.
            if (loopView.scrollOffset <= (int) top) {//滚动到最顶部
                distance = 40F;
                loopView.scrollOffset = (int) top;
            } else if (loopView.scrollOffset >= (int) bottom) {//滚动到底部
                distance = -40F;
                loopView.scrollOffset = (int) bottom;
            }
        }

        if (distance < 0.0F) {
            distance = distance + 20F;
        } else {
            distance = distance - 20F;
        }
        loopView.handler.sendEmptyMessage(LoopHandler.WHAT_INVALIDATE_LOOP_VIEW);
    }
}
