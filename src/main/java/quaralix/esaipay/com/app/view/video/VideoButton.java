/*
 * Round record button drawn like LongClickView and configured from the same styleable attributes,
 * but driven by setShowStartImage instead of touch. Passing false resets progress and starts a
 * Timer that runs VideoButtonTimerTask every interval milliseconds. Passing true stops the timer
 * and restores the start image. onDraw renders either the start image or the ring with an arc
 * sized from progress, duration and interval. onDetachedFromWindow stops the timer.
 */
package quaralix.esaipay.com.app.view.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Timer;
import java.util.concurrent.atomic.AtomicInteger;

import app.format.AppHelper;
import app.view.video.VideoButtonTimerTask;
import quaralix.esaipay.com.app.R;

public class VideoButton extends View {
    public int defaultDuration = 15;
    public int defaultStrokeWidth = 5;
    public int defaultColor;
    /**
     * 倒计时刷新频率
     */
    public int defaultInterval = 50;
    public Paint ringPaint;
    public Paint centerPaint;
    public Paint shadowPaint;
    public Paint progressPaint;
    public int measuredSize;
    /**
     * Seconds for a full ring; with interval in milliseconds, a full circle takes duration * 1000
     * / interval ticks, 300 with the defaults.
     */
    public int duration;
    public int interval;
    public int color;
    public float strokeWidth = 15.0f;
    /**
     * Tick count rendered as the arc; every setShowStartImage call resets it to 0.
     */
    public AtomicInteger progress = new AtomicInteger(0);
    public VideoButtonListener clickListener;
    /**
     * Current countdown timer, null until the first setShowStartImage(false); it is left set after
     * being cancelled.
     */
    public Timer timer;
    public boolean showStartImage = true;

    public VideoButton(Context context) {
        this(context, null);
    }

    public VideoButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Uses the same indices as LongClickView: 0 colour, 1 stroke width, 2 interval, 3
        // duration.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LongClickView);
        duration = array.getInt(3, defaultDuration);
        strokeWidth = array.getInt(1, defaultStrokeWidth);
        defaultColor = context.getResources().getColor(R.color.theme_color);
        color = array.getColor(0, defaultColor);
        interval = array.getInt(2, defaultInterval);
        array.recycle();
        ringPaint = new Paint();
        centerPaint = new Paint();
        shadowPaint = new Paint();
        progressPaint = new Paint();
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.parseColor("#CCCCCC"));
        ringPaint.setAntiAlias(true);
        ringPaint.setDither(true);
        ringPaint.setStrokeWidth(strokeWidth);
        centerPaint.setStrokeWidth(5.0f);
        centerPaint.setAntiAlias(true);
        centerPaint.setDither(true);
        centerPaint.setColor(Color.WHITE);
        centerPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setStrokeWidth(5.0f);
        shadowPaint.setAntiAlias(true);
        shadowPaint.setDither(true);
        shadowPaint.setColor(Color.parseColor("#01000000"));
        shadowPaint.setStyle(Paint.Style.FILL);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setColor(color);
        progressPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        if (showStartImage) {
            canvas.drawBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.shape_video_round),
                    0,
                    0,
                    new Paint());
        } else {
            // A 200-pixel view gives a ring radius of 95 centred at 100.
            int ringRadius = (getWidth() - 10) / 2;
            int circleCenter = getWidth() - ringRadius - 5;
            canvas.drawCircle(circleCenter, circleCenter, ringRadius, ringPaint);
            RectF rectF = new RectF(circleCenter - ringRadius, circleCenter - ringRadius, circleCenter + ringRadius, circleCenter + ringRadius);
            if (progress.get() > 0) {
                // With the defaults each tick adds 360 / 15 / 20 = 1.2 degrees, starting at 12
                // o'clock.
                float sweepAngle = 360f / duration / (1000f / interval) * progress.get();
                canvas.drawArc(rectF, -90, sweepAngle, false, progressPaint);
            }

            canvas.drawCircle(circleCenter, circleCenter, ringRadius - 28, centerPaint);
            try {
                Bitmap circleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_round_v2);
                // The side is ringRadius - 30; below a 72-pixel width it is not positive, so the
                // scaling throws and the catch only logs.
                int circleRadius = ringRadius - 30;
                Bitmap circleBitmapScaled = Bitmap.createScaledBitmap(circleBitmap, circleRadius, circleRadius, true);
                canvas.drawBitmap(circleBitmapScaled,
                        getWidth() / 2 - circleRadius / 2,
                        getWidth() / 2 - circleRadius / 2,
                        new Paint());
            } catch (Exception exception) {
                AppHelper.logErrorWithMessage(exception, AppHelper.newStringBuilderFromString("onDraw: "), "TG");
            }
        }

        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        measuredSize = width;
        // Sized from the width spec alone, so the view is square.
        setMeasuredDimension(measuredSize, measuredSize);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach ends the timer's thread, so ticks stop once the view leaves the
        // window.
        if (timer != null) {
            timer.cancel();
        }
        super.onDetachedFromWindow();
    }

    public void setMyClickListener(VideoButtonListener listener) {
        clickListener = listener;
    }

    public void setShowStartImage(boolean show) {
        showStartImage = show;
        invalidate();
        // Any previous timer is cancelled so only one task drives progress; a cancelled Timer
        // cannot be rescheduled, so a new one is created.
        if (!show) {
            progress.set(0);
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            // Starts at once and then repeats at a fixed delay of interval milliseconds; an
            // interval of 0 or less makes schedule throw.
            timer.schedule(new VideoButtonTimerTask(this), 0, interval);
        } else {
            progress.set(0);
            if (timer != null) {
                timer.cancel();
            }

            // The button is left showing the start image with progress at 0.
            invalidate();
        }
    }

    public interface VideoButtonListener {
    }
}
