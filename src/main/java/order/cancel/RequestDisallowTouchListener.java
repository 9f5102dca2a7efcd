/*
 * Touch listener that stops the touched view's parent from intercepting events from press through
 * move and lets it intercept again on release, so the view keeps the whole gesture.
 */
package order.cancel;

import android.view.MotionEvent;
import android.view.View;

import quaralix.esaipay.com.app.ui.activity.order.cancel.CancelOrderActivity;

public class RequestDisallowTouchListener implements View.OnTouchListener {
    public RequestDisallowTouchListener(CancelOrderActivity cancelOrderAcitivity) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }

        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            //告诉父View不要拦截我的事件
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }

        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            //告诉父View中尽拦截事件
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after this listener.
        return false;
    }
}
