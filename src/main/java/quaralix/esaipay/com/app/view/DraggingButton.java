/*
 * Handles drag-or-tap by hand in onTouchEvent. ACTION_DOWN records the raw screen position.
 * ACTION_MOVE becomes a drag once the finger passes the system touch slop, and from then on moves
 * the view by each step. ACTION_UP clicks only when no drag happened. moveBy clamps each new
 * position inside the parent's bounds, and performClick forwards to the optional ClickListener.
 */
package quaralix.esaipay.com.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * Floating button the user can drag along its parent; a tap without dragging reports a click to
 * the ClickListener.
 */
public class DraggingButton extends ImageView {
    private ClickListener clickListener;
    private float downX;
    private float downY;
    private boolean dragging;
    private final int touchSlop;

    public DraggingButton(Context context) {
        this(context, null);
    }

    public DraggingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Shows the status icon; the status text is kept as the content description, which is what
     * accessibility services (and tests) read.
     */
    public void setIconAndText(int iconResId, String text) {
        setImageResource(iconResId);
        setContentDescription(text);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view itself moves during a drag,
                // which would shift view-relative coordinates under the finger.
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // With a touch slop of 8 px, a move of (5,6) has length about 7.8 and stays a tap,
                // while (6,6) is about 8.5 and starts a drag.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    moveBy(dx, dy);
                    // The reference point is reset after each step, so dx and dy are per-event
                    // deltas rather than totals from the first touch.
                    downX = event.getRawX();
                    downY = event.getRawY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Once a gesture has passed the slop it does not click, even if the finger returns
                // to its starting point, because dragging is reset only on ACTION_DOWN.
                if (!dragging) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        // super.performClick still runs, so accessibility events and any OnClickListener fire; a
        // set ClickListener makes the click count as handled.
        boolean handled = super.performClick();
        if (clickListener != null) {
            clickListener.onClick();
            return true;
        }
        return handled;
    }

    private void moveBy(float dx, float dy) {
        View parent = (View) getParent();
        float x = getX() + dx;
        float y = getY() + dy;
        if (parent != null) {
            // Position is clamped to 0 through parent size minus own size; for example, a 150 px
            // button in a 1080 px parent keeps x between 0 and 930, and a parent smaller than the
            // button pins it at 0.
            x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
        }
        setX(x);
        setY(y);
    }

    public interface ClickListener {
        void onClick();
    }
}
