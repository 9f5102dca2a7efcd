/*
 * While the touched view is pressed or dragged, the parent is told not to intercept touch events,
 * so the view keeps the gesture. Control goes back to the parent on release. It returns false so
 * the view still handles each event itself, and the activity passed in is not kept.
 */
package app.order.deposit;

import android.view.MotionEvent;
import android.view.View;

import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqingbukuan.ShenqingbukuanActivity;

public class ScrollTouchListener implements View.OnTouchListener {

    public ScrollTouchListener(ShenqingbukuanActivity activity) {

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }
}
