/*
 * Draws a semicircular gauge: three concentric half-circle tracks across the top of the view, a
 * white progress arc over the outermost track, and a large value text with a caption below. A
 * ValueAnimator drives sweepAngle from 0 up to percent of 180 degrees over three seconds,
 * invalidating on every frame so onDraw repaints the growing arc. The idle flag tracks whether
 * that animation is running. onMeasure supplies a 300 px default for any dimension measured as
 * AT_MOST.
 */
package quaralix.esaipay.com.app.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ArcProgressView extends View {
    public Paint paint;
    public  String valueText = "0";
    public  String captionText = "订单推送率：-";
    public Path arcPath;
    public PathMeasure pathMeasure;
    public float[] position;
    public float[] tangent;
    /**
     * Progress in percent, mapped onto the 180-degree arc; 50 gives a 90-degree sweep once the
     * animation finishes.
     */
    public float percent = 50.0f;
    public int sweepAngle;
    public float animatedFraction;
    public boolean idle = true;

    public ValueAnimator animator;

    public ArcProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(true);
        arcPath = new Path();
        pathMeasure = new PathMeasure();
        position = new float[2];
        tangent = new float[2];

        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animatedFraction = (float) animation.getAnimatedValue();
                // Example: percent 50 gives a target of 90 degrees; at animated fraction 0.5,
                // sweepAngle is 45, truncated to an int.
                float targetSweepAngle = percent / 100 * 180;
                sweepAngle = (int) (targetSweepAngle * animatedFraction);
                invalidate();
            }
        });
        animator.setDuration(3000);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // idle is false only between start and end or cancel, so it tells whether a sweep
                // is in progress.
                idle = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                idle = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                idle = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rectF = new RectF();
        int radius = Math.max(getWidth(), getHeight()) / 2;

        // Right and bottom both derive from getWidth, so each arc sits in a square sized by the
        // width. startAngle 180 with sweep 180 draws the upper half, clockwise from the left side
        // to the right.
        rectF.left = 60;
        rectF.top = 60;
        rectF.right = getWidth() - 60;
        rectF.bottom = getWidth()-60;

        //画一条虚线
        paint.setColor(Color.parseColor("#ffffff"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5f);
        // Innermost track, inset 60 px, dashed 5 px on and 5 px off.
        paint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));
        canvas.drawArc(rectF, 180, 180, false, paint);
        arcPath.addArc(rectF, 180, 180);

        rectF.left = 40;
        rectF.top = 40;
        rectF.right = getWidth() - 40;
        rectF.bottom = getWidth()-40;
        //画一条实线
        paint.setColor(Color.parseColor("#ffffff"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10f);
        // Intervals of 10 on and 0 off render a solid line. The effect must be set again because
        // the shared Paint still carries the dashed effect from the previous arc.
        paint.setPathEffect(new DashPathEffect(new float[]{10, 0}, 0));
        canvas.drawArc(rectF, 180, 180, false, paint);
        arcPath.addArc(rectF, 180, 180);

        //画一条实线
        rectF.left = 10;
        rectF.top = 10;
        rectF.right = getWidth() - 10;
        rectF.bottom = getWidth()-10;
        // Outermost track, 20 px wide in translucent black. It uses the same bounds as the
        // progress arc drawn next, so that arc paints over it.
        paint.setColor(Color.parseColor("#44000000"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(20f);
        paint.setPathEffect(new DashPathEffect(new float[]{10, 0}, 0));
        canvas.drawArc(rectF, 180, 180, false, paint);
        arcPath.addArc(rectF, 180, 180);

        pathMeasure.setPath(arcPath, false);
        pathMeasure.getPosTan(pathMeasure.getLength(), position, tangent);

        // Reuses rectF, stroke width and solid effect from the track above, so the white arc
        // exactly covers the dark track from the left end up to sweepAngle.
        paint.setColor(Color.WHITE);
        canvas.drawArc(rectF, 180, sweepAngle, false, paint);





        paint.setColor(Color.WHITE);
        // Switches to fill for text. The value is centered horizontally, 60 px below the vertical
        // middle, at 80 px; the caption sits 10 px above the bottom edge at 28 px.
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1);
        paint.setTextSize(80);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(valueText, getWidth() / 2 , getHeight()/2+60, paint);
        paint.setTextSize(28);
        canvas.drawText(captionText, getWidth() / 2 , getHeight() -10, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // AT_MOST usually comes from wrap_content; such dimensions fall back to 300 px, while
        // EXACTLY or UNSPECIFIED specs take the given size.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(300, 300);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(300, heightSize);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, 300);
        } else {
            setMeasuredDimension(widthSize, heightSize);
        }
    }
}
