/*
 * A number-only edit text that strips leading zeros as the user types. The constructor sets
 * numeric input and focusability, then attaches a watcher whose afterTextChanged removes one
 * leading zero per pass.
 */
package quaralix.esaipay.com.app.view.edit_text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.blankj.utilcode.util.StringUtils;

import app.format.AppHelper;

@SuppressLint("AppCompatCustomView")
public class IntEditText extends EditText {
    public static final int defaultId = 0;

    public IntEditText(Context context) {
        this(context, null);
    }

    public IntEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IntEditText(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // TYPE_CLASS_NUMBER brings up a numeric keyboard for digit entry.
        setInputType(InputType.TYPE_CLASS_NUMBER);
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
                EditText et = IntEditText.this;
                String text = et.getText().toString();
                // drop a leading zero
                if (!StringUtils.isTrimEmpty(text)) {
                    if (text.length() > 1) {
                        if (text.startsWith("0")) {
                            text = text.substring(1);
                            // setText fires this watcher again, so zeros fall away one per nested
                            // pass: "007" becomes "07", then "7".
                            et.setText(text);
                            try {
                                // The cursor moves to the end of the shortened text. If that
                                // fails, the error is logged and the text change still stands.
                                et.setSelection(text.length());
                            } catch (Exception e) {
                                AppHelper.logErrorWithMessage(e, AppHelper.messageBuilder("restrictText: "), "IntEditText-TG");
                            }
                            // This pass ends here because the nested call started by setText has
                            // already handled the rest.
                            return;
                        }
                    }
                }

            }
        });
    }
}
