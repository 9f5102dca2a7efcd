/*
 * Shows a text-entry dialog whose title, prefilled text, hint and button labels override the
 * layout only when they are non-blank. Cancel reports to the listener and then closes the dialog.
 * Confirm passes the current input to the listener and leaves the dialog open, so closing after a
 * confirm is up to the listener. etInput is kept after onCreate so its text can be cleared when
 * the dialog is reused.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.R;


import java.util.Objects;

public class InputDialog extends Dialog {

    public String title;
    public String defaultText;
    public String hint;
    public String message;
    public String buttonText;

    public InputListener listener;
    /**
     * Null until onCreate runs; it is kept as a field so clearInput and the confirm handler can
     * reach it.
     */
    public EditText etInput;

    public InputDialog(Context context, String title, String defaultText, String hint, String message, String buttonText) {
        super(context, 2131820761);
        this.title = title;
        this.defaultText = defaultText;
        this.hint = hint;
        this.message = message;
        this.buttonText = buttonText;
    }

    public void clearInput() {
        // Before the first onCreate, etInput is null, so a clear at that point does nothing.
        if (etInput != null) etInput.setText("");
    }

    /** The order tabs' name for clearInput(), called before showing the dialog again. */
    public void initView() {
        clearInput();
    }

    /** Same as clearInput(). */
    public void reset() {
        clearInput();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        setContentView(2131493141);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.85);

        TextView tvTitle = findViewById(R.id.tv_title);
        etInput = findViewById(2131296537);
        TextView btnCancel = findViewById(2131297959);
        TextView btnConfirm = findViewById(2131298116);

        //标题
        if (!StringUtils.isTrimEmpty(title)) {
            tvTitle.setText(title);
        }
        //预输入文字
        if (!StringUtils.isTrimEmpty(defaultText)) {
            etInput.setText(defaultText);
            // Puts the cursor after the prefilled text; for example, "abc" places it at index 3.
            etInput.setSelection(defaultText.length());
        }
        //输入框hint替换
        if (!StringUtils.isTrimEmpty(hint)) {
            etInput.setHint(hint);
        }
        //取消按钮
        if (!StringUtils.isTrimEmpty(message)) {
            // The cancel button's label comes from message, not from a separate field.
            btnCancel.setText(message);
        }
        //确定按钮
        if (!StringUtils.isTrimEmpty(buttonText)) {
            btnConfirm.setText(buttonText);
        }

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
                InputDialog.this.dismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The text is read at click time, so edits made after the prefill are
                    // included, and an empty box yields "".
                    listener.onConfirm(etInput.getText().toString());
                }
            }
        });
    }

    public interface InputListener {
        void onCancel();

        void onConfirm(String inputContent);
    }
}
