/*
 * Shows a notification-setting dialog whose texts depend on the isCancel flag given to the
 * constructor. When isCancel is true it shows three fixed strings. Otherwise it builds a
 * two-colour content line, sets two other button labels and makes the content line clickable. In
 * both cases the bottom-left and bottom-right buttons call leftBtnClick or rightBtnClick on the
 * listener set through setClickListener, if any, and then dismiss. The stored Context is used only
 * to resolve the span colours.
 */
package quaralix.esaipay.com.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;

import java.util.Objects;

import quaralix.esaipay.com.app.R;

public class CueOfNotificationSettingDialog extends Dialog {
    /**
     * Kept so onCreate can read colour resources when it builds the spanned content.
     */
    private Context context;
    /**
     * Chosen once in the constructor; it fixes which texts and which click targets onCreate sets
     * up.
     */
    private boolean isCancel;
    private OnDialogButtonClickListener clickListener;

    public void setClickListener(OnDialogButtonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public CueOfNotificationSettingDialog(Context context, boolean isCancel) {
        super(context, R.style.HalfTransparentDialog);
        this.context = context;
        this.isCancel = isCancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_cue_of_notification_setting);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        double width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        // 80 percent of the display width, truncated; for example, 1080 px gives 864 px.
        lp.width = (int) (width * 0.8);

        TextView tv_content = findViewById(R.id.tv_content);
        TextView tv_bottom_left = findViewById(R.id.tv_bottom_left);
        TextView tv_bottom_right = findViewById(R.id.tv_bottom_right);

        // In this branch the content view gets no click listener, so contentClick can only fire
        // when isCancel is false.
        if (isCancel) {
            tv_content.setText("关闭此功能，您将无法收到订单提醒，会失去接单机会噢！");
            tv_bottom_left.setText("点错了");
            tv_bottom_right.setText("确定关闭");
        } else {
            // SpanUtils applies each setForegroundColor to the segment appended just before it.
            // create() then writes the two-colour text into tv_content, replacing any layout text.
            SpanUtils.with(tv_content)
                    .append("如果您不知道如何打开，请查看")
                    .setForegroundColor(context.getResources().getColor(R.color.color_1b))
                    .append("通知设置帮助 > ")
                    .setForegroundColor(context.getResources().getColor(R.color.color_07f))
                    .create();
            tv_bottom_left.setText("以后再说");
            tv_bottom_right.setText("立即设置");
            // Tapping the content text notifies contentClick and then dismisses, just like the
            // buttons.
            tv_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.contentClick();
                    }
                    dismiss();
                }
            });
        }

        // The button handlers are set in both branches; only their labels differ.
        tv_bottom_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.leftBtnClick();
                }
                dismiss();
            }
        });
        tv_bottom_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.rightBtnClick();
                }
                dismiss();
            }
        });

    }

    public interface OnDialogButtonClickListener {
        void contentClick();
        void leftBtnClick();
        void rightBtnClick();
    }
}
