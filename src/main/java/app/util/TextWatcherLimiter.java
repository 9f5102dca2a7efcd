package app.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Bank-card number input: the typed characters are shown in groups (e.g. of 4) split by spaces,
 * "6222 0212 3456", with the cursor kept at the end.
 */
public class TextWatcherLimiter implements TextWatcher {
    public final EditText editText;
    public final int groupSize;
    public OnLimitListener limitListener;
    private boolean formatting;

    public TextWatcherLimiter(EditText editText, int groupSize) {
        this.editText = editText;
        this.groupSize = groupSize;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting || groupSize <= 0) {
            return;
        }
        String raw = s.toString().replace(" ", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < raw.length(); i++) {
            if (i > 0 && i % groupSize == 0) {
                grouped.append(' ');
            }
            grouped.append(raw.charAt(i));
        }
        if (!grouped.toString().equals(s.toString())) {
            formatting = true;
            editText.setText(grouped);
            editText.setSelection(grouped.length());
            formatting = false;
        }
    }

    /** Told about the limited input; the bank-card screen adds nothing. */
    public interface OnLimitListener {
    }
}
