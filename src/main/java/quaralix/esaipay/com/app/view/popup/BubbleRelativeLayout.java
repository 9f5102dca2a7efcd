/*
 * Draws a speech-bubble background behind a RelativeLayout's children: a rounded rectangle inset
 * by padding, plus a triangular leg on one edge. The constructor reads the XML attributes, sets up
 * both paints and builds the leg triangle once. On every draw, onDraw rebuilds the outline and
 * places the leg by legOrientation. It fills the outline in shadowColor with a drop shadow, then
 * redraws it slightly shrunk in white, so the darker fill shows only as a thin rim.
 */
package quaralix.esaipay.com.app.view.popup;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import quaralix.esaipay.com.app.R;

public class BubbleRelativeLayout extends RelativeLayout {
    /**
     * These sizes are static, so every instance shares them; a constructor given attributes
     * overwrites them for all bubbles, including later redraws of existing ones.
     */
    public static int padding = 30;
    public static int arrowHeight = 30;
    public static float strokeWidth = 2.0f;
    public static float cornerRadius = 8.0f;
    public static int shadowColor = Color.argb(100, 0, 0, 0);
    public static float arrowMargin = padding + arrowHeight;
    public final Path bubblePath = new Path();
    public final Path legPath = new Path();
    public final Paint bubblePaint = new Paint(Paint.DITHER_FLAG);
    public BubbleLegOrientation legOrientation;
    /**
     * Offset of the leg along its edge in pixels; onDraw raises it to at least arrowMargin, so the
     * default 0.75 becomes 60.
     */
    public float legPosition;
    public Paint gradientPaint;

    public BubbleRelativeLayout(Context context) {
        this(context, null);
    }

    public BubbleRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        gradientPaint = null;
        legPosition = 0.75f;
        legOrientation = BubbleLegOrientation.LEFT;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if(attrs != null) {
            // Indices 0 to 4 follow the attribute order of R.styleable.bubble; finally recycles
            // the array even if a read throws.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.bubble);
            try {
                padding = array.getDimensionPixelSize(2, padding);
                shadowColor = array.getInt(3, shadowColor);
                arrowHeight = array.getDimensionPixelSize(1, arrowHeight);
                arrowMargin = padding + arrowHeight;
                strokeWidth = array.getFloat(4, strokeWidth);
                cornerRadius = array.getFloat(0, cornerRadius);
            } finally {
                array.recycle();
            }
        }
        bubblePaint.setColor(shadowColor);
        bubblePaint.setStyle(Paint.Style.FILL);
        bubblePaint.setStrokeCap(Paint.Cap.BUTT);
        bubblePaint.setAntiAlias(true);
        bubblePaint.setStrokeWidth(strokeWidth);
        bubblePaint.setStrokeJoin(Paint.Join.MITER);
        bubblePaint.setPathEffect(new CornerPathEffect(cornerRadius));
        // On a hardware-accelerated canvas, shadow layers on shapes need a software layer; the
        // second call below replaces this layer paint with gradientPaint.
        setLayerType(LAYER_TYPE_SOFTWARE, bubblePaint);

        // The copy is made before setShadowLayer so the white body carries no shadow; moving that
        // call above this line would shadow the inner fill too.
        gradientPaint = new Paint(bubblePaint);
        gradientPaint.setColor(0xffffffff);
        gradientPaint.setShader(new LinearGradient(100, 0, 100, 200, 0xffffffff, 0xffffffff, Shader.TileMode.CLAMP));
        setLayerType(LAYER_TYPE_SOFTWARE, gradientPaint);

        bubblePaint.setShadowLayer(2.0f, 2.0f, 5.0f, shadowColor);

        // Triangle with its tip at the origin and its base to the right; with padding 30 the base
        // runs from (45, -20) to (45, 20), overlapping the body whose left edge is at x = 30.
        legPath.moveTo(0.0f, 0.0f);
        legPath.lineTo(padding * 1.5f, -padding / 1.5f);
        legPath.lineTo(padding * 1.5f, padding / 1.5f);
        legPath.close();
        setPadding(padding, padding, padding, padding);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float canvasWidth = canvas.getWidth();
        float canvasHeight = canvas.getHeight();
        float offsetX = 0.0f;
        float offsetY = 0.0f;
        bubblePath.rewind();
        bubblePath.addRoundRect(new RectF(padding, padding, canvasWidth - padding, canvasHeight - padding), cornerRadius, cornerRadius, Path.Direction.CW);
        Matrix matrix = new Matrix();
        // Clamped below by arrowMargin and, per edge, above by edge length minus arrowMargin: on a
        // 100-pixel-high LEFT bubble, min(max(0.75, 60), 100 - 60) gives 40.
        float position = Math.max(legPosition, arrowMargin);
        // Cases go by ordinal, so they rely on the declaration order TOP, LEFT, RIGHT, BOTTOM,
        // NONE; reordering the constants moves the leg.
        switch(legOrientation.ordinal()) {
            case 0: // TOP
                offsetX = Math.min(position, canvasWidth - arrowMargin);
                offsetY = 0.0f;
                // Rotating about the tip points it up; 180 points it right and 270 points it down.
                matrix.postRotate(90);
                break;

            case 2: // RIGHT
                offsetX = canvasWidth;
                offsetY = Math.min(position, canvasHeight - arrowMargin);
                matrix.postRotate(180);
                break;

            case 3: // BOTTOM
                offsetX = Math.min(position, canvasWidth - arrowMargin);
                offsetY = canvasHeight;
                matrix.postRotate(270);
                break;

            default: // LEFT and NONE: leg on the left edge, not rotated
                offsetX = 0.0f;
                offsetY = Math.min(position, canvasHeight - arrowMargin);
                break;
        }
        // Rotation comes before translation so the tip, fixed at the origin, lands exactly on
        // (offsetX, offsetY).
        matrix.postTranslate(offsetX, offsetY);
        bubblePath.addPath(legPath, matrix);
        canvas.drawPath(bubblePath, bubblePaint);
        // For a 400-pixel-wide canvas with strokeWidth 2, scaleX is 398 / 400 = 0.995, leaving
        // about one pixel of the shadow-coloured fill on each side.
        float scaleX = (canvasWidth - strokeWidth) / canvasWidth;
        float scaleY = (canvasHeight - strokeWidth) / canvasHeight;
        canvas.scale(scaleX, scaleY, canvasWidth / 2.0f, canvasHeight / 2.0f);
        canvas.drawPath(bubblePath, gradientPaint);
    }

    public enum BubbleLegOrientation {
        TOP,
        LEFT,
        RIGHT,
        BOTTOM,
        NONE;
    }
}
