/*
 * Draws two coloured circles that slide between the view's left and right ends, driven by a
 * repeating ValueAnimator. initAnimator creates a 0 to 1 animator that reverses on every repeat
 * and hands each update to LoadingAnimatorListener. onDraw positions the circles from the public
 * fraction field. stop() marks the view stopped and cancelled, cancels the animator and redraws
 * both circles at their start ends; detaching from the window calls stop().
 */
package quaralix.esaipay.com.app.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.ui.dialog.LoadingAnimatorListener;

/**
 * Loading indicator of two dots that swap places over and over. initAnimator() builds the
 * animator; LoadingStartRunnable starts it, stop() ends it.
 */
public class DYLoadingView extends View {
    public ValueAnimator animator;
    public float fraction;
    public boolean stopped;
    public boolean cancelled;
    private final Paint leftPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DYLoadingView(Context context) {
        this(context, null);
    }

    public DYLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftPaint.setColor(Color.parseColor("#FF355E"));
        rightPaint.setColor(Color.parseColor("#00EEEE"));
    }

    public void initAnimator() {
        animator = ValueAnimator.ofFloat(0f, 1f);
        // 350 ms per sweep with REVERSE repeat gives a 700 ms there-and-back cycle that repeats
        // until the animator is cancelled.
        animator.setDuration(350);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new LoadingAnimatorListener(this));
    }

    public void stop() {
        stopped = true;
        cancelled = true;
        if (animator != null) {
            animator.cancel();
        }
        // Resetting fraction to 0 and invalidating puts the left circle back at the left end and
        // the right circle at the right end.
        fraction = 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius fits both dimensions: on a 120×30 view it is min(20, 15) = 15, so the centres
        // move between x = 15 and x = 105.
        float radius = Math.min(getWidth() / 6f, getHeight() / 2f);
        float cy = getHeight() / 2f;
        float left = radius;
        float right = getWidth() - radius;
        // x1 moves left to right and x2 right to left by the same amount, so at fraction 0.5 both
        // circles meet at the centre (60 on a 120 px view).
        float x1 = left + (right - left) * fraction;
        float x2 = right - (right - left) * fraction;
        canvas.drawCircle(x1, cy, radius, leftPaint);
        canvas.drawCircle(x2, cy, radius, rightPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
