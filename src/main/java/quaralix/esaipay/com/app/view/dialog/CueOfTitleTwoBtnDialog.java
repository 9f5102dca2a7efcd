/*
 * Shows a dialog with a title, a message and two buttons, each text taken from the constructor
 * when it is not blank. Unlike the close-icon variants, it has no dismiss control besides the
 * buttons, and its window is 85 percent of the display width. The strings are stored until
 * onCreate runs on first show. Each button calls leftClick or rightClick on the listener set
 * through setClickListener, if any, and then dismisses.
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

public class CueOfTitleTwoBtnDialog extends Dialog {
    private String titleStr, contentStr, leftStr, rightStr;
    private OnDialogButtonClickListener clickListener;

    public void setClickListener(OnDialogButtonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public CueOfTitleTwoBtnDialog(Context context, String titleStr, String contentStr, String leftStr, String rightStr) {
        super(context, R.style.HalfTransparentDialog);
        this.titleStr = titleStr;
        this.contentStr = contentStr;
        this.leftStr = leftStr;
        this.rightStr = rightStr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_cue_of_title_two_btn);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        double width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        // Truncated to whole pixels; for example, a 1080 px wide display gives 918 px, where 80
        // percent would give 864.
        lp.width = (int) (width * 0.85);

        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_content = findViewById(R.id.tv_content);
        TextView tv_left = findViewById(R.id.tv_left);
        TextView tv_right = findViewById(R.id.tv_right);

        // A null, empty or whitespace-only argument leaves the layout's own text for that view.
        if (!StringUtils.isTrimEmpty(titleStr)) {
            tv_title.setText(titleStr);
        }
        if (!StringUtils.isTrimEmpty(contentStr)) {
            tv_content.setText(contentStr);
        }
        if (!StringUtils.isTrimEmpty(leftStr)) {
            tv_left.setText(leftStr);
        }
        if (!StringUtils.isTrimEmpty(rightStr)) {
            tv_right.setText(rightStr);
        }

        // The callback fires before dismiss; with no listener set, the tap just closes the dialog.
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
     * Each method is called once per tap on its button; setClickListener may be called before or
     * after show, since the field is read when tapped.
     */
    public interface OnDialogButtonClickListener {
        void leftClick();
        void rightClick();
    }
}
