/*
 * Shows a message dialog with a single button, using content and button text given to the
 * constructor. onCreate inflates the layout and sets the window to 80% of the display width with a
 * transparent background. It replaces layout text only with non-blank strings. The button calls
 * the optional listener and then dismisses.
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
 * 带有一个确定按钮的提示弹框
 */
public class CueOfContentOneBtnDialog extends Dialog {

    private OnDialogButtonClickListener clickListener;

    private String contentStr;
    private String btnStr;


    public CueOfContentOneBtnDialog(Context context, String contentStr, String btnStr) {
        super(context, R.style.HalfTransparentDialog);
        this.contentStr = contentStr;
        this.btnStr = btnStr;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_cue_of_content_one_btn);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The last assignment wins: the width ends at 80% of the display, for example 864 px on a
        // 1080 px screen.
        layoutParams.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvBtn = findViewById(R.id.tv_btn);

        // Null or whitespace-only strings leave the layout's default text in place.
        if (!StringUtils.isTrimEmpty(contentStr)) {
            tvContent.setText(contentStr);
        }

        if (!StringUtils.isTrimEmpty(btnStr)) {
            tvBtn.setText(btnStr);
        }


        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When no listener was set, a click just closes the dialog.
                if (clickListener != null) {
                    clickListener.btnClick();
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
         * Invoked once per button click, before the dialog dismisses.
         */
        void btnClick();
    }

}
