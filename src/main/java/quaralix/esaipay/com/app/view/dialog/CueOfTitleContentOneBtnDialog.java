/*
 * Shows a dialog with a title, a message and one button, each text taken from the constructor when
 * it is not blank. The strings are only stored until onCreate, which runs on first show. onCreate
 * inflates the layout, sizes the window to 80 percent of the display width and binds the texts.
 * The single button calls btnClick on the listener set through setClickListener, if any, then
 * dismisses.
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

public class CueOfTitleContentOneBtnDialog extends Dialog {
    private String titleStr, contentStr, btnStr;
    private OnDialogButtonClickListener clickListener;

    public void setClickListener(OnDialogButtonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public CueOfTitleContentOneBtnDialog(Context context, String titleStr, String contentStr, String btnStr) {
        super(context, R.style.HalfTransparentDialog);
        this.titleStr = titleStr;
        this.contentStr = contentStr;
        this.btnStr = btnStr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_cue_of_title_one_btn);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        double width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        // The width is truncated to whole pixels; for example, a 1440 px wide display gives 1152
        // px.
        lp.width = (int) (width * 0.8);

        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_content = findViewById(R.id.tv_content);
        TextView tv_bottom = findViewById(R.id.tv_bottom);

        // For each of the three texts, a null, empty or whitespace-only argument keeps whatever
        // the layout defines, so passing null for the title leaves the layout's title showing.
        if (!StringUtils.isTrimEmpty(titleStr)) {
            tv_title.setText(titleStr);
        }
        if (!StringUtils.isTrimEmpty(contentStr)) {
            tv_content.setText(contentStr);
        }
        if (!StringUtils.isTrimEmpty(btnStr)) {
            tv_bottom.setText(btnStr);
        }

        // The listener field is read when the button is tapped, so it can be set after show;
        // without a listener the tap only dismisses.
        tv_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.btnClick();
                }
                dismiss();
            }
        });

    }

    public interface OnDialogButtonClickListener {
        void btnClick();
    }
}
