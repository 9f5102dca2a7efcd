/*
 * Keeps the typed password in the password StringBuilder and mirrors its length onto six
 * equal-width TextViews built in the constructor. add and remove keep box i showing a dot exactly
 * when i is less than password.length(). The listener fires from add only at the moment the sixth
 * character is appended. The tvFirst to tvSixth fields refer to the same boxes.
 */
package quaralix.esaipay.com.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Six-box pay-password field fed by the Keyboard: add() appends a digit (shown as a dot), remove()
 * drops the last one; when six digits are in, the listener receives them.
 */
public class PayEditText extends LinearLayout {
    private static final int LENGTH = 6;
    public final StringBuilder password = new StringBuilder();
    public TextView tvFirst;
    public TextView tvSecond;
    public TextView tvThird;
    public TextView tvFourth;
    public TextView tvFifth;
    public TextView tvSixth;
    public OnInputListener onInputListener;
    private final TextView[] boxes;

    public PayEditText(Context context) {
        this(context, null);
    }

    public PayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        boxes = new TextView[LENGTH];
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            // Width 0 with weight 1 splits the row into six equal boxes.
            addView(box, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            boxes[i] = box;
        }
        tvFirst = boxes[0];
        tvSecond = boxes[1];
        tvThird = boxes[2];
        tvFourth = boxes[3];
        tvFifth = boxes[4];
        tvSixth = boxes[5];
    }

    public void setOnInputFinishedListener(OnInputListener listener) {
        this.onInputListener = listener;
    }

    public void add(String value) {
        // Input is ignored once the field is full or when the value is null or empty, so the
        // listener cannot fire twice without a remove in between.
        if (password.length() >= LENGTH || value == null || value.isEmpty()) {
            return;
        }
        password.append(value);
        // After appending, length − 1 is the index of the newest character; for example, the third
        // digit sets boxes[2].
        boxes[password.length() - 1].setText("●");
        if (password.length() == LENGTH && onInputListener != null) {
            onInputListener.onInput(password.toString());
        }
    }

    public void remove() {
        if (password.length() == 0) {
            return;
        }
        // The box is cleared before the character is deleted, while length − 1 still points at it.
        boxes[password.length() - 1].setText("");
        password.deleteCharAt(password.length() - 1);
    }

    public String getText() {
        return password.toString();
    }

    public interface OnInputListener {
        void onInput(String content);
    }
}
