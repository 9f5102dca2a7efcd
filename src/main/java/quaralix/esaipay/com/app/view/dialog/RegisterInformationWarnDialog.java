/*
 * Shows a non-cancellable warning with left and right buttons and a close icon. Unlike the
 * argument-based dialogs, it is a plain Dialog whose views are built and wired in onCreate. Its
 * body text is fixed in code as coloured segments, and only the title comes from a field.
 */
package quaralix.esaipay.com.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;

import quaralix.esaipay.com.app.R;

public class RegisterInformationWarnDialog extends Dialog {
    private ShouhouweixiutishiDialog.OnDialogButtonClickListener listener;

    public void setOnButtonClickListener(ShouhouweixiutishiDialog.OnDialogButtonClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only title is read, once, in onCreate, so it has to be assigned before the dialog is first
     * shown.
     */
    CharSequence title;
    CharSequence content;
    CharSequence btnLeftText;
    CharSequence btnRightText;

    public RegisterInformationWarnDialog(Context context) {
        super(context, R.style.Translucent_NoTitle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setContentView(R.layout.dialog_register_information_warn);

        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvLeft = findViewById(R.id.tv_left);
        TextView tvRight = findViewById(R.id.tv_right);
        View ivClose = findViewById(R.id.iv_close);

        // A null or empty title hides the title view entirely.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }

        // Each colour applies to the segment appended just before it, so the darker grey picks out
        // the phrases that should stand out against the lighter grey.
        SpanUtils.with(tvContent).append("您设置的").setForegroundColor(Color.parseColor("#666666"))
                .append("预约时间已超过7天，").setForegroundColor(Color.parseColor("#333333"))
                .append("请确认时间是否准确。\n如业主反馈时间不确定，请选择").setForegroundColor(Color.parseColor("#666666"))
                .append("预约异常➞等待业主确认。").setForegroundColor(Color.parseColor("#333333"))
                .append("请主动和业主保持联系，待明确上门时间再重新设置。").setForegroundColor(Color.parseColor("#333333"))
                .create();

        // Left reports anniuButtonClick and right reports anniu2ButtonClick, the same mapping as
        // RealNameWarnDialog.
        tvLeft.setOnClickListener(v -> {
            if (listener != null) {
                listener.anniuButtonClick();
            }
            dismiss();
        });

        tvRight.setOnClickListener(v -> {
            if (listener != null) {
                listener.anniu2ButtonClick();
            }
            dismiss();
        });

        // Closes without notifying the listener, so neither callback fires on this path.
        ivClose.setOnClickListener(v -> {
            dismiss();
        });

    }

}
