/*
 * Shows a dialog with a title, a message, two buttons and a close icon, each text taken from the
 * constructor when it is not blank. onCreate runs on first show. It inflates the layout, sizes the
 * window to 80 percent of the display width and binds the texts. The left and right buttons call
 * leftClick or rightClick on the listener set through setClickListener, if one is set, and then
 * dismiss. The close icon only dismisses and calls neither method.
 */
package quaralix.esaipay.com.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import java.util.Objects;

import quaralix.esaipay.com.app.R;

public class CueOfTitleContentTwoBtnAndXDialog extends Dialog {
    /**
     * Held unchanged from the constructor until onCreate; a null or blank entry keeps the layout's
     * own text.
     */
    private String titleStr, contentStr, leftStr, rightStr;
    private OnDialogButtonClickListener clickListener;

    public void setClickListener(OnDialogButtonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public CueOfTitleContentTwoBtnAndXDialog(Context context, String titleStr, String contentStr, String leftStr, String rightStr) {
        super(context, R.style.HalfTransparentDialog);
        this.titleStr = titleStr;
        this.contentStr = contentStr;
        this.leftStr = leftStr;
        this.rightStr = rightStr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_cue_of_title_content_two_btn_and_x);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        double width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        // The width is truncated to whole pixels; for example, 1080 px gives 864 px, replacing the
        // MATCH_PARENT set above.
        lp.width = (int) (width * 0.8);

        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_content = findViewById(R.id.tv_content);
        TextView tv_left = findViewById(R.id.tv_left);
        TextView tv_right = findViewById(R.id.tv_right);
        ImageView iv_close = findViewById(R.id.iv_close);

        // StringUtils.isTrimEmpty treats null, "" and whitespace-only strings alike, so any of
        // them leaves the layout text in place.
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

        // No callback here, so a caller waiting on leftClick or rightClick gets neither when the
        // icon closes the dialog.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The listener field is read at tap time, so it may be set before or after show.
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
     * Neither method is called when the close icon closes the dialog.
     */
    public interface OnDialogButtonClickListener {
        void leftClick();

        void rightClick();
    }
}
