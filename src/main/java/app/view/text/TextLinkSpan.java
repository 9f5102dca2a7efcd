/*
 * A clickable text span that forwards taps to an optional listener, ignoring them when it is null,
 * and draws its text in a colour resource without the default underline.
 */
package app.view.text;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class TextLinkSpan extends ClickableSpan {

    public View.OnClickListener listener;
    public Context context;
    public int colorRes;

    public TextLinkSpan(Context context, View.OnClickListener listener, int colorRes) {
        this.listener = listener;
        this.context = context;
        this.colorRes = colorRes;
    }

    @Override
    public void onClick(View view) {
        View.OnClickListener clickListener = this.listener;
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // The colour resource is resolved through the context each time the span is drawn.
        paint.setColor(this.context.getResources().getColor(this.colorRes));
        paint.setUnderlineText(false);
    }
}
