// Stand-in for haozhang's SlantedTextView: a corner ribbon with a text drawn along a slanted band.
package com.haozhang.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class SlantedTextView extends View {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setColor(Color.parseColor("#999999"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public SlantedTextView setText(String text) {
        this.text = text == null ? "" : text;
        postInvalidate();
        return this;
    }

    public String getText() {
        return text;
    }

    public SlantedTextView setSlantedBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        postInvalidate();
        return this;
    }

    /** A corner ribbon: 60dp square unless the layout gives it a size. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(60 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        float band = Math.min(w, h) / 3f;
        Path ribbon = new Path();
        ribbon.moveTo(w - 2 * band, 0);
        ribbon.lineTo(w - band, 0);
        ribbon.lineTo(w, band);
        ribbon.lineTo(w, 2 * band);
        ribbon.close();
        canvas.drawPath(ribbon, backgroundPaint);
        // The band's middle (the centre of the four corners) lies on its centre line, so the text turned about it stays inside.
        float cx = w - 0.75f * band;
        float cy = 0.75f * band;
        canvas.save();
        canvas.rotate(45, cx, cy);
        canvas.drawText(text, cx, cy + textPaint.getTextSize() / 3f, textPaint);
        canvas.restore();
    }
}
