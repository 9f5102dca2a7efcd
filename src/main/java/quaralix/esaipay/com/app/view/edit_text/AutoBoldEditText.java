/*
 * An edit text that draws its hint in the default typeface and its typed text in the typeface it
 * had right after construction. It switches the shared paint's typeface before every draw.
 */
package quaralix.esaipay.com.app.view.edit_text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

// custom edittext.
// Draws the hint with the default font and the text with the original font.
public class AutoBoldEditText extends androidx.appcompat.widget.AppCompatEditText {
    public android.graphics.Typeface originalTypeface;

    public AutoBoldEditText(Context context) {
        super(context);
        saveOriginalTypeface();
    }

    public AutoBoldEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        saveOriginalTypeface();
    }

    public AutoBoldEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        saveOriginalTypeface();
    }

    // save original font.
    public final void saveOriginalTypeface() {
        originalTypeface = getPaint().getTypeface();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // hint is showing
        if (getHint() != null && getText() != null && getText().length() == 0) {
            // The hint shows only when one is set and the text is empty. Typing a single character
            // switches back to the saved typeface.
            getPaint().setTypeface(android.graphics.Typeface.DEFAULT);
        } else {
            // keep original font.
            getPaint().setTypeface(originalTypeface);
        }
        super.onDraw(canvas);
    }
}
