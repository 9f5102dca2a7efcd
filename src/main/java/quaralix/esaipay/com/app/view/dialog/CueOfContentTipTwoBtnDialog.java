/*
 * Shows a dialog with a message, a tip line and two buttons, with all four texts given to the
 * constructor. onCreate inflates the layout, gives the window a transparent background and sizes
 * it to 85% of the display width. Only non-blank texts replace the layout defaults. Each button
 * calls its own listener method, if a listener is set, and then dismisses, so either choice closes
 * the dialog.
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
 * 带有内容、提示文字和两个按钮的提示弹框
 */
public class CueOfContentTipTwoBtnDialog extends Dialog {

    private OnDialogButtonClickListener clickListener;

    private String contentStr;
    private String tipStr;
    private String leftStr;
    private String rightStr;


    /**
     * Any of the four strings may be null; a null or blank one keeps the layout's default text for
     * that view.
     */
    public CueOfContentTipTwoBtnDialog(Context context, String contentStr,String tipStr, String leftStr, String rightStr) {
        super(context, R.style.HalfTransparentDialog);
        this.contentStr = contentStr;
        this.tipStr = tipStr;
        this.leftStr = leftStr;
        this.rightStr = rightStr;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_cue_of_content_tip_two_btn);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // This overwrites the MATCH_PARENT width above: the width ends at 85% of the display, for
        // example 918 px on a 1080 px screen.
        layoutParams.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.85);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvTip = findViewById(R.id.tv_tip);
        TextView tvLeft = findViewById(R.id.tv_left);
        TextView tvRight = findViewById(R.id.tv_right);

        if (!StringUtils.isTrimEmpty(contentStr)) {
            tvContent.setText(contentStr);
        }

        // The tip view is filled independently of the content view, so a blank tip leaves the
        // layout's tip text while the content still changes.
        if (!StringUtils.isTrimEmpty(tipStr)) {
            tvTip.setText(tipStr);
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
                // A null listener skips the callback, but the dialog still dismisses.
                if (clickListener != null) {
                    clickListener.leftClick();
                }
                dismiss();
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As with the left button, the listener runs first and the dismiss always follows.
                if (clickListener != null) {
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
         * Called for the left button and rightClick for the right, each just before the dialog
         * dismisses.
         */
        void leftClick();

        void rightClick();
    }

}
