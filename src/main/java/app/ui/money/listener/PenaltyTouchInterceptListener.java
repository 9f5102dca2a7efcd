/*
 * Lets a view inside a scrolling parent keep its own drag gestures by asking the parent not to
 * intercept touches from press until release.
 */
package app.ui.money.listener;

import android.view.MotionEvent;
import android.view.View;

import quaralix.esaipay.com.app.ui.activity.money.PenaltyAppealActivity;

// Stops the parent from intercepting touches while the user drags inside this view
public class PenaltyTouchInterceptListener implements View.OnTouchListener {
  public PenaltyTouchInterceptListener(PenaltyAppealActivity penaltyAppealActivity) {
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      v.getParent().requestDisallowInterceptTouchEvent(true);
    }
    if (event.getAction() == MotionEvent.ACTION_MOVE) {
      v.getParent().requestDisallowInterceptTouchEvent(true);
    }
    if (event.getAction() == MotionEvent.ACTION_UP) {
      // Release restores normal interception, so the parent can scroll again on the next gesture.
      v.getParent().requestDisallowInterceptTouchEvent(false);
    }
    // Returning false leaves the event unconsumed, so the view still handles it normally.
    return false;
  }
}
