/*
 * Shows a message dialog with two buttons, using content and button labels given to the
 * constructor. onCreate inflates the layout, makes the window background transparent and sizes the
 * window to 80% of the display width. Only non-blank texts replace the layout defaults. Each
 * button calls its matching method on the optional listener set via setClickListener and then
 * dismisses the dialog.
 */
package quaralix.esaipay.com.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import java.util.Objects;

import quaralix.esaipay.com.app.R;

/**
 * 带有两个按钮的提示弹框
 */
public class CueOfContentTwoBtnDialog extends Dialog {

    private OnDialogButtonClickListener clickListener;

    private String contentStr;
    private String leftStr;
    private String rightStr;


    /**
     * Stores the texts only; they are applied to views in onCreate, so changing them afterwards
     * would need new code.
     */
    public CueOfContentTwoBtnDialog(Context context, String contentStr, String leftStr, String rightStr) {
        super(context, R.style.HalfTransparentDialog);
        this.contentStr = contentStr;
        this.leftStr = leftStr;
        this.rightStr = rightStr;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_cue_of_content_two_btn);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The last assignment wins: the width ends at 80% of the display, for example 864 px on a
        // 1080 px screen.
        layoutParams.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvLeft = findViewById(R.id.tv_left);
        TextView tvRight = findViewById(R.id.tv_right);

        // isTrimEmpty treats null and whitespace-only strings as empty, leaving the layout's text
        // in place.
        if (!StringUtils.isTrimEmpty(contentStr)) {
            tvContent.setText(contentStr);
        }

        if (!StringUtils.isTrimEmpty(leftStr)) {
            tvLeft.setText(leftStr);
        }

        if (!StringUtils.isTrimEmpty(rightStr)) {
            tvRight.setText(rightStr);
        }

        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; without it a click only dismisses.
                if (clickListener != null) {
                    clickListener.leftClick();
                }
                dismiss();
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    // The callback runs before dismiss, so the dialog is still showing while the
                    // listener executes.
                    clickListener.rightClick();
                }
                dismiss();
            }
        });


    }


    public void setClickListener(OnDialogButtonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnDialogButtonClickListener {
        /**
         * Left and right each map to one button, and each is called at most once per click.
         */
        void leftClick();

        void rightClick();
    }

}
