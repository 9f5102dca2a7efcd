/*
 * Round record-style button that shows a start image until touched. After that it draws a grey
 * ring with a coloured progress arc, a white centre and a scaled centre bitmap. onTouchEvent
 * stamps press and release times and passes the event on to View, whose long-click handling fires
 * the LongClickStarter set in the constructor. On release, PressReleaseTask cancels pressTimer on
 * a background thread, then on the UI thread classifies the press by its length and notifies
 * clickListener. The timestamps, progress and clickHandled link these steps.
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
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Timer;
import java.util.concurrent.atomic.AtomicInteger;

import app.format.AppHelper;
import app.view.video.LongClickStarter;
import quaralix.esaipay.com.app.R;

public class LongClickView extends View {
    public int defaultDuration = 15;
    public int defaultStrokeWidth = 5;
    public int defaultColor;
    public int defaultInterval = 50;
    public Paint ringPaint;
    public Paint centerPaint;
    public Paint shadowPaint;
    public Paint progressPaint;
    public int measuredSize;
    /**
     * duration is in seconds and interval in milliseconds; together they decide how many progress
     * ticks fill the ring.
     */
    public int duration;
    public int interval;
    public int color;
    public float strokeWidth = 15.0f;
    /**
     * Tick count that onDraw renders as the arc; a short press resets it to 0.
     */
    public AtomicInteger progress = new AtomicInteger(0);
    /**
     * Gates onLongClickRelease, which fires only if this is false at release; this class itself
     * only ever sets it to true, initially and after each release.
     */
    public boolean clickHandled = true;
    public LongClickListener clickListener;
    public long pressDownTime;
    public long pressUpTime;
    public Timer pressTimer;
    public boolean showStartImage = true;

    public LongClickView(Context context) {
        this(context, null);
    }

    public LongClickView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LongClickView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Index 0 is colour, 1 stroke width, 2 interval and 3 duration; an absent attribute falls
        // back to the matching default field.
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
        setOnLongClickListener(new LongClickStarter(this));
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        // The start image is drawn at the origin at its own pixel size, not scaled to the view.
        if (showStartImage) {
            canvas.drawBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.shape_video_round),
                    0,
                    0,
                    new Paint());
        } else {
            // For a 200-pixel view, ringRadius is (200 - 10) / 2 = 95 and circleCenter is 200 - 95
            // - 5 = 100, leaving a 5-pixel margin. The width serves both axes because onMeasure
            // makes the view square.
            int ringRadius = (getWidth() - 10) / 2;
            int circleCenter = getWidth() - ringRadius - 5;
            canvas.drawCircle(circleCenter, circleCenter, ringRadius, ringPaint);
            RectF rectF = new RectF(circleCenter - ringRadius, circleCenter - ringRadius, circleCenter + ringRadius, circleCenter + ringRadius);
            if (progress.get() > 0) {
                // Degrees per tick are 360 / duration / ticks per second: with 15 s and 50 ms that
                // is 360 / 15 / 20 = 1.2, so 300 ticks sweep the full circle clockwise from 12
                // o'clock.
                float sweepAngle = 360f / duration / (1000f / interval) * progress.get();
                canvas.drawArc(rectF, -90, sweepAngle, false, progressPaint);
            }

            canvas.drawCircle(circleCenter, circleCenter, ringRadius - 28, centerPaint);
            try {
                Bitmap circleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_round_v2);
                // The bitmap is scaled to a square of side ringRadius - 30 (65 for a 200-pixel
                // view) and placed at 100 - 32 = 68. Below a 72-pixel width the side is 0 or less,
                // so createScaledBitmap throws; the catch logs the error and skips the bitmap.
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
        // Height ignores its own spec, so the view is always square at the offered width.
        setMeasuredDimension(measuredSize, measuredSize);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The release is handed to PressReleaseTask so the timer is cancelled off the UI
            // thread before any callback runs.
            pressUpTime = System.currentTimeMillis();
            new LongClickView.PressReleaseTask().execute();
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            pressDownTime = System.currentTimeMillis();
            // Switches to ring drawing; with no invalidate here, the change appears on the next
            // redraw.
            showStartImage = false;
        }

        // Passing the event on keeps View's press and long-click handling, which triggers the
        // constructor's long-click listener.
        return super.onTouchEvent(event);
    }

    public void setMyClickListener(LongClickListener listener) {
        clickListener = listener;
    }

    public void setShowStartImage(boolean show) {
        showStartImage = show;
        invalidate();
    }

    public interface LongClickListener {
        void onLongClickRelease();

        void onShortClick();

        void onProgress(int progress);
    }

    public class PressReleaseTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... params) {
            Timer timer = pressTimer;
            if (timer != null) {
                timer.cancel();
            }

            return null;
        }

        @Override
        public void onPostExecute(Void param) {
            // Presses longer than one second count as a long press
            if (pressUpTime - pressDownTime > 1000L) {
                if (!clickHandled && clickListener != null) {
                    clickListener.onLongClickRelease();
                }
            } else {
                progress.set(0);
                invalidate();
                if (clickListener != null) {
                    clickListener.onShortClick();
                }
            }

            // Reset after every release, so a long press reports at most once unless clickHandled
            // is cleared again.
            clickHandled = true;
        }
    }
}
