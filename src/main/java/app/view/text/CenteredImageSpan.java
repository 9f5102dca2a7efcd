/*
 * Draws an image span centred vertically in its line and reports font metrics that centre the line
 * box on the image.
 */
package app.view.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(final Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(final Canvas canvas, final CharSequence text, final int start, final int end, final float x, final int top, final int y, final int bottom, Paint paint) {
        try {
            Drawable drawable = this.getDrawable();
            canvas.save();
            // The offset is top plus half the leftover height: with top 0, bottom 60 and a
            // drawable 40 high, the image is drawn from y 10. Any exception leaves nothing drawn.
            int transY = bottom - top - drawable.getBounds().bottom;
            transY = transY / 2 + top;
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        } catch (Exception ignored) {
        }
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        int defaultReturn = 20;

        try {
            final Rect rect = this.getDrawable().getBounds();

            if (fm != null) {
                final Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();

                int fontHeight = (fmPaint.bottom - fmPaint.top);
                int drHeight = rect.bottom - rect.top;

                // With a drawable height of 60 and a font height of 40, bottom is 30 - 10 = 20 and
                // top is -(30 + 10) = -40.
                int bottom = drHeight / 2 - fontHeight / 4;
                int top = -(drHeight / 2 + fontHeight / 4);
                fm.ascent = top;
                fm.top = top;
                fm.bottom = bottom;
                fm.descent = bottom;
            }

            // The width is the drawable's right bound; 20 is used if reading it throws.
            return rect.right;
        } catch (Exception ignored) {
        }

        return defaultReturn;
    }
}
