/*
 * Shows a dialog with one message and two text buttons, filling each text from a constructor
 * argument when that argument is not blank. The constructor only stores the strings. onCreate runs
 * when the dialog is first shown; it inflates the layout, sizes the window and binds the texts.
 * Each button calls its side's method on the listener given to setClickListener, if one is set,
 * and then dismisses the dialog.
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

public class CueOfContentTwoBtnNoBoldDialog extends Dialog {
    /**
     * Held unchanged from the constructor until onCreate reads them; null or blank values mean
     * "keep the layout's text".
     */
    private String contentStr, leftStr, rightStr;
    private OnDialogButtonClickListener clickListener;

    public void setClickListener(OnDialogButtonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public CueOfContentTwoBtnNoBoldDialog(Context context, String contentStr, String leftStr, String rightStr) {
        super(context, R.style.HalfTransparentDialog);
        this.contentStr = contentStr;
        this.leftStr = leftStr;
        this.rightStr = rightStr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_cue_of_content_two_btn_no_bold);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The width becomes 80 percent of the display width, truncated to whole pixels and
        // replacing the MATCH_PARENT above; for example, a 1080 px wide display gives 864 px.
        double width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        lp.width = (int) (width * 0.8);

        TextView tv_content = findViewById(R.id.tv_content);
        TextView tv_left = findViewById(R.id.tv_left);
        TextView tv_right = findViewById(R.id.tv_right);

        // StringUtils.isTrimEmpty is true for null, empty or whitespace-only input, so a value
        // like "  " leaves the text defined in the layout in place.
        if (!StringUtils.isTrimEmpty(contentStr)) {
            tv_content.setText(contentStr);
        }
        if (!StringUtils.isTrimEmpty(leftStr)) {
            tv_left.setText(leftStr);
        }

        if (!StringUtils.isTrimEmpty(rightStr)) {
            tv_right.setText(rightStr);
        }

        // The listener field is read at tap time, so setClickListener works before or after show;
        // with no listener the tap only dismisses.
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.leftClick();
                }
                // dismiss runs after the callback, so the listener is notified before the dialog
                // closes.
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

    public interface OnDialogButtonClickListener {
        void leftClick();
        void rightClick();
    }
}
