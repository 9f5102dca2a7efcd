/*
 * Forwards each fling to the LoopView, passing only the vertical velocity to scrollBy and
 * reporting the gesture as handled; horizontal velocity is ignored.
 */
package quaralix.esaipay.com.app.view.loopview;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class LoopViewGestureListener extends GestureDetector.SimpleOnGestureListener {
    final LoopView loopView;


    LoopViewGestureListener(LoopView loopView) {
        this.loopView = loopView;
    }

    @Override
    public final boolean onFling(MotionEvent downEvent, MotionEvent moveEvent, float velocityX, float velocityY) {
        loopView.scrollBy(velocityY);
        return true;
    }
}
