/*
 * Shows a dialog with a title, message, tip line, two buttons and a close icon, plus an optional
 * text colour for the right button. The constructor stores all six strings. onCreate inflates the
 * layout, sizes the window to 80 percent of the display width, applies the colour and binds each
 * non-blank text. The left and right buttons call leftClick or rightClick on the listener set
 * through setClickListener, if any, and then dismiss. The close icon dismisses without any
 * callback.
 */
package quaralix.esaipay.com.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import java.util.Objects;

import quaralix.esaipay.com.app.R;

public class CueOfTitleContentTipTwoBtnAndXDialog extends Dialog {
    /**
     * rightBtnTextColorStr is a colour string handed to Color.parseColor, such as "#FF5722"; the
     * other five are display texts.
     */
    private String titleStr, contentStr, tipStr, leftStr, rightStr, rightBtnTextColorStr;
    private OnDialogButtonClickListener clickListener;

    public void setClickListener(OnDialogButtonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public CueOfTitleContentTipTwoBtnAndXDialog(Context context, String titleStr, String contentStr, String tipStr, String leftStr, String rightStr, String rightBtnTextColorStr) {
        super(context, R.style.HalfTransparentDialog);
        this.titleStr = titleStr;
        this.contentStr = contentStr;
        this.tipStr = tipStr;
        this.leftStr = leftStr;
        this.rightStr = rightStr;
        this.rightBtnTextColorStr = rightBtnTextColorStr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_cue_of_title_content_tip_two_btn_and_x);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        double width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        // For example, a 1080 px wide display gives an 864 px dialog, with the fraction truncated.
        lp.width = (int) (width * 0.8);

        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_content = findViewById(R.id.tv_content);
        TextView tv_tip = findViewById(R.id.tv_tip);
        TextView tv_left = findViewById(R.id.tv_left);
        TextView tv_right = findViewById(R.id.tv_right);
        ImageView iv_close = findViewById(R.id.iv_close);

        // The colour is applied only when the string is non-blank and contains '#'. The rest is
        // not checked, and Color.parseColor throws IllegalArgumentException on a form it cannot
        // read, so callers must pass a form such as #RRGGBB or #AARRGGBB.
        if (!StringUtils.isTrimEmpty(rightBtnTextColorStr) && rightBtnTextColorStr.contains("#")) {
            tv_right.setTextColor(Color.parseColor(rightBtnTextColorStr));
        }

        // Each text below is set only when its argument is non-blank, otherwise the layout text
        // stays; the colour above still applies to the right button even when its text is left as
        // the layout default.
        if (!StringUtils.isTrimEmpty(titleStr)) {
            tv_title.setText(titleStr);
        }
        if (!StringUtils.isTrimEmpty(contentStr)) {
            tv_content.setText(contentStr);
        }
        if (!StringUtils.isTrimEmpty(tipStr)) {
            tv_tip.setText(tipStr);
        }
        if (!StringUtils.isTrimEmpty(leftStr)) {
            tv_left.setText(leftStr);
        }
        if (!StringUtils.isTrimEmpty(rightStr)) {
            tv_right.setText(rightStr);
        }

        // The close icon reaches no listener, so callers learn nothing of a close made this way.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The callback runs before dismiss; a null listener means the tap only closes the dialog.
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.leftClick();
                }
                dismiss();
            }
        });

        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.rightClick();
                }
                dismiss();
            }
        });

    }

    /**
     * Each method is called once per tap on its button, before the dialog dismisses.
     */
    public interface OnDialogButtonClickListener {
        void leftClick();
        void rightClick();
    }
}
