/*
 * Money-amount input. It opens the decimal number keyboard and, after every edit, reformats the
 * text and then caps it at max. Reformatting keeps at most two decimals, drops a leading zero and
 * puts "0" in front of a leading ".". Each fix calls setText, which runs the watcher again, so
 * corrections repeat until the text passes. Setting ignoreChange skips one round of checks, and
 * getMoneyText returns the amount for use, giving special handling to a trailing dot.
 */
package quaralix.esaipay.com.app.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import app.format.AppHelper;

@SuppressLint("AppCompatCustomView")
public class WithdrawEditText extends EditText {

    /**
     * When true, the next afterTextChanged skips both checks and then resets the flag, so setting
     * it before a setText exempts that single change.
     */
    public boolean ignoreChange;

    /** Largest amount the field accepts; 0 means no limit. */
    public double max;

    public WithdrawEditText(Context context) {
        this(context, null);
    }

    public WithdrawEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WithdrawEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setFocusable(true);
        setFocusableInTouchMode(true);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The format is fixed first, so the max check parses text that already has at most
                // two decimals.
                if (!ignoreChange) {
                    restrictText();
                    restrictMax();
                }
                // Reset after every change, including the nested ones caused by the checks' own
                // setText calls.
                ignoreChange = false;
            }
        });
    }


    /**
     * 限制金额格式：最多两位小数，去掉开头多余的0，以"."开头时补0
     */
    private void restrictText() {
        String temp = getText().toString();
        if (TextUtils.isEmpty(temp)) {
            return;
        }
        if (temp.contains(".")) {
            int posDot = temp.indexOf(".");
            int i = temp.length() - 1;
            // Drops the last character when more than two digits follow the dot: "12.345" has
            // posDot 2 and i 5, so 5 - 2 = 3 > 2 gives "12.34". A longer paste is trimmed one
            // character per watcher pass.
            if (i - posDot > 2) {
                temp = temp.substring(0, i);
                setText(temp);
                try {
                    setSelection(temp.length());
                } catch (Exception e) {
                    AppHelper.logErrorWithMessage(e, new StringBuilder("restrictText: "), "MoneyEditText");
                }
            }
        } else {
            // Without a dot, one leading zero is removed per pass: "05" becomes "5", and "007"
            // becomes "07" and then "7" on the nested pass.
            if (temp.length() > 1 && (!temp.substring(1).equals(".") && temp.startsWith("0"))) {
                temp = temp.substring(1);
                setText(temp);
                try {
                    setSelection(temp.length());
                } catch (Exception e) {
                    AppHelper.logErrorWithMessage(e, new StringBuilder("restrictText: "), "MoneyEditText");
                }
            }
        }
        // ".5" becomes "0.5", and the cursor is placed at index 2, just after "0.".
        if (temp.startsWith(".")) {
            setText("0" + temp);
            setSelection(2);
        }
    }

    public void setMax(double max) {
        this.max = max;
    }

    /** An amount above max loses its last typed character, e.g. 10001 becomes 1000 for 10000. */
    private void restrictMax() {
        String temp = getText().toString();
        // A max of zero or below turns the cap off, and empty text is skipped.
        if (max <= 0 || TextUtils.isEmpty(temp)) {
            return;
        }
        try {
            // Each setText runs the watcher again, so characters keep being removed until the
            // value fits: with max 50, "999" becomes "99" and then "9".
            if (Double.parseDouble(temp) > max) {
                temp = temp.substring(0, temp.length() - 1);
                setText(temp);
                setSelection(getText().length());
            }
        } catch (NumberFormatException e) {
            // "." alone or other partial input: left as typed.
        }
    }

    public String getMoneyText() {
        String temp = getText().toString();
        if (temp.endsWith(".")) {
            // Text that ends in "." is passed to AppHelper.substringFrom with -1 and 0; any other
            // text, including an empty string, is returned as typed.
            temp = AppHelper.substringFrom(temp, -1, 0);
        }
        return temp;
    }
}
