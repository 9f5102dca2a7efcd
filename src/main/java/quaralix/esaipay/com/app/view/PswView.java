/*
 * Draws the six boxes itself in onDraw: the width is split into six equal cells, each cell gets a
 * grey stroked border, and a black dot is drawn in the first datas.length() cells. setDatas stores
 * the string, with null becoming empty, and invalidates to trigger a redraw; only the string's
 * length affects the drawing.
 */
package quaralix.esaipay.com.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Six password boxes that show one dot per entered character (setDatas).
 */
public class PswView extends View {
    private static final int LENGTH = 6;
    private String datas = "";
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PswView(Context context) {
        this(context, null);
    }

    public PswView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.parseColor("#DDDDDD"));
        borderPaint.setStrokeWidth(2);
        dotPaint.setColor(Color.BLACK);
    }

    public void setDatas(String datas) {
        this.datas = datas == null ? "" : datas;
        invalidate();
    }

    public String getDatas() {
        return datas;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // On a 600×100 view each cell is 100 px wide, and dots have radius min(100, 100) / 8 =
        // 12.5 px.
        float cell = getWidth() / (float) LENGTH;
        float h = getHeight();
        for (int i = 0; i < LENGTH; i++) {
            canvas.drawRect(i * cell, 0, (i + 1) * cell, h, borderPaint);
            // Characters beyond the sixth get no dot because the loop stops at LENGTH.
            if (i < datas.length()) {
                canvas.drawCircle(i * cell + cell / 2, h / 2, Math.min(cell, h) / 8, dotPaint);
            }
        }
    }
}
