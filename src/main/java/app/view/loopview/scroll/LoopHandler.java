/*
 * Handler that does the view work requested by the scroll runnables, which run on the view's
 * executor. It redraws the view, starts a fling-type scroll via startScroll, or, when a listener
 * is set, posts the selected-item notification 200 ms later. The no-argument constructor binds it
 * to the looper of the thread that creates it.
 */
package app.view.loopview.scroll;

import android.os.Handler;
import android.os.Message;

import quaralix.esaipay.com.app.view.loopview.LoopView;

public final class LoopHandler extends Handler {

    public final LoopView loopView;

    public LoopHandler(LoopView readView) {
        loopView = readView;
    }

    @Override
    public final void handleMessage(Message msg) {

        switch (msg.what) {

            case WHAT_INVALIDATE_LOOP_VIEW:
                loopView.invalidate();
                break;

            case WHAT_SMOOTH_SCROLL:
                loopView.startScroll(LoopView.ACTION.FLING);
                break;

            case WHAT_ITEM_SELECTED:
                if (null != loopView.onItemSelectedListener) {
                    SelectedItemNotifier selectedItemNotifier = new SelectedItemNotifier(loopView);
                    loopView.postDelayed(selectedItemNotifier, 200L);
                }
                break;

            default:
                break;
        }
    }

    public static final int WHAT_INVALIDATE_LOOP_VIEW = 1000;
    public static final int WHAT_SMOOTH_SCROLL = 2000;
    public static final int WHAT_ITEM_SELECTED = 3000;
}
