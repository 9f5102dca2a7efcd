// Stand-in for XUpdate's NumberProgressBar: a horizontal bar with the percentage drawn after the reached part.
package com.xuexiang.xupdate.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class NumberProgressBar extends View {
    private final Paint reached = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreached = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int max = 100;
    private int progress;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        reached.setColor(Color.parseColor("#FF8C00"));
        unreached.setColor(Color.parseColor("#CCCCCC"));
        text.setColor(Color.parseColor("#FF8C00"));
        text.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMax(int max) {
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public int getMax() {
        return max;
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped to 0..max here, whereas the library's bar ignores a
        // progress below 0 or above max and keeps the old one.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String label = (progress * 100 / max) + "%";
        float textWidth = text.measureText(label);
        float barWidth = getWidth() - textWidth;
        float reachedEnd = barWidth * progress / max;
        float cy = getHeight() / 2f;
        canvas.drawRect(0, cy - 2, reachedEnd, cy + 2, reached);
        canvas.drawText(label, reachedEnd, cy - (text.descent() + text.ascent()) / 2, text);
        if (reachedEnd + textWidth < getWidth()) {
            canvas.drawRect(reachedEnd + textWidth, cy - 1, getWidth(), cy + 1, unreached);
        }
    }
}
