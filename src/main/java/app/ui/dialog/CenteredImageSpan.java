/*
 * ImageSpan that centres its drawable on the middle of the text's ascent-to-descent band rather
 * than on the baseline.
 */
package app.ui.dialog;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 图片和文字垂直居中的图像样式。
 */
public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(final Canvas canvas, final CharSequence text,
                     final int start, final int end,
                     final float x, final int top, final int y,
                     final int bottom, final Paint paint) {

        // image to draw
        Drawable b = getDrawable();
        // font metrics of text to be replaced
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int quotient1 = y + y + fm.descent + fm.ascent;
        int quotient2 = 2;
        int t = quotient1 / quotient2;
        int minus = b.getBounds().bottom;
        // Example: a baseline of y = 100 with ascent -30 and descent 8 gives a text middle of (200
        // + 8 - 30) / 2 = 89, so a drawable 20 high is drawn from 79 to 99.
        int transY = t - minus / quotient2;

        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
