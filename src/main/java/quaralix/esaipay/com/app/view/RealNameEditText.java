/*
 * Restricts typing to CJK ideographs in the range U+4E00–U+9FA5 and the middle dot "·" by wrapping
 * the input connection the input method talks to. Each commit is checked as a whole and refused
 * unless it matches. Text still being composed is shown as the input method sends it and
 * remembered, and when composition ends any remembered text that does not match is blanked before
 * the composition is closed.
 */
package quaralix.esaipay.com.app.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

@SuppressLint("AppCompatCustomView")
public class RealNameEditText extends EditText {

    public RealNameEditText(Context context) {
        super(context);
    }

    public RealNameEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RealNameEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // The wrapper is created with mutable false and sits in front of every input connection
        // this view hands out.
        return new ChineseInputConnection(connection, false);
    }


    /**
     * 只允许输入汉字和间隔号“·”
     */
    public static class ChineseInputConnection extends InputConnectionWrapper {

        /**
         * Latest text from setComposingText; it is cleared to null by an accepted commit or by
         * finishComposingText.
         */
        private CharSequence composing;

        public ChineseInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            // The whole commit must match, so a mixed commit such as "王a" is dropped entirely. An
            // empty commit fails both patterns because "+" needs at least one character.
            if (text.toString().matches("[\\u4E00-\\u9FA5]+") || text.toString().matches("·")) {
                composing = null;
                return super.commitText(text, newCursorPosition);
            }
            // Returning false keeps the text out of the field and leaves composing as it was.
            return false;
        }

        @Override
        public boolean setComposingText(CharSequence text, int newCursorPosition) {
            composing = text;
            return super.setComposingText(text, newCursorPosition);
        }

        @Override
        public boolean finishComposingText() {
            // Latin composition such as "wang" fails both patterns, so it is replaced with ""
            // before finishing and nothing is left in the field.
            if (composing != null && composing.length() > 0
                    && !composing.toString().matches("[\\u4E00-\\u9FA5]+")
                    && !composing.toString().matches("·")) {
                super.setComposingText("", 1);
            }
            composing = null;
            return super.finishComposingText();
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Key events, including deletions, pass through without filtering.
            return super.sendKeyEvent(event);
        }

        @Override
        public boolean setSelection(int start, int end) {
            return super.setSelection(start, end);
        }

    }
}
