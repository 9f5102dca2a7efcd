/*
 * Shows a call-prompt dialog with a message and two buttons, using strings passed to the
 * constructor. onCreate inflates the layout, sizes the window and fills in any non-blank strings.
 * It also wires the buttons: the left one only dismisses, while the right one calls the optional
 * listener set through setClickListener and then dismisses.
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
 * 拨打电话提示弹框
 */
public class CueOfCallDialog extends Dialog {

    private OnDialogButtonClickListener clickListener;

    private String contentStr;
    private String leftStr;
    private String rightStr;


    public CueOfCallDialog(Context context, String contentStr, String leftStr, String rightStr) {
        // The HalfTransparentDialog style is applied at construction, and onCreate additionally
        // makes the window background transparent.
        super(context, R.style.HalfTransparentDialog);
        this.contentStr = contentStr;
        this.leftStr = leftStr;
        this.rightStr = rightStr;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_cue_of_call);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // This overwrites the MATCH_PARENT width set just above, so the width ends at 80% of the
        // display width, for example 864 px on a 1080 px screen.
        layoutParams.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvLeft = findViewById(R.id.tv_left);
        TextView tvRight = findViewById(R.id.tv_right);

        // isTrimEmpty is true for null or whitespace-only strings, so those keep the layout's own
        // text.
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
                // The left button closes the dialog without notifying the listener.
                dismiss();
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional and may be set any time before the click; when it is
                // null, the callback is skipped but the dialog still closes.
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
         * Called only for the right button, before the dialog dismisses.
         */
        void rightClick();
    }

}
