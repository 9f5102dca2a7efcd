/*
 * Shows a one-button notice whose title, message and button label replace the layout's text only
 * when they are non-blank, sized to a share of the screen width. The single button only dismisses
 * the dialog, and nothing is reported back to the caller.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.R;


import java.util.Objects;

public class TitleMessageDialog extends Dialog {

    public static final int DEFAULT_VALUE = 0;
    public String title;
    public String message;
    public String buttonText;

    public TitleMessageDialog(Context context, String title, String message, String buttonText) {
        super(context, 2131820761);
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        setContentView(2131493137);
        // A transparent window background means only the layout's own views paint the dialog area.
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The width becomes 85% of the display width in pixels and replaces MATCH_PARENT; for
        // example, 1080 gives (int) 918.0 = 918, and fractions are truncated, so 1081 (918.85)
        // also gives 918.
        params.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.85);

        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvMessage = findViewById(2131297809);
        TextView btnConfirm = findViewById(2131297759);

        //标题
        if (!StringUtils.isTrimEmpty(title)) {
            // When StringUtils.isTrimEmpty returns true for a text, the layout's own text is kept.
            tvTitle.setText(title);
        }
        //提示
        if (!StringUtils.isTrimEmpty(message)) {
            tvMessage.setText(message);
        }
        //确定按钮-没有则默认
        if (!StringUtils.isTrimEmpty(buttonText)) {
            btnConfirm.setText(buttonText);
        }

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TitleMessageDialog.this.dismiss();
            }
        });
    }
}
