/*
 * A plain Dialog showing a title, a message, an optional left choice and a button, sized to 85% of
 * the screen width. The constructor only stores the texts. onCreate inflates the layout, sizes the
 * window, fills each view only when its text is non-empty and binds ChoicePositiveListener and
 * ChoiceNegativeListener. A null message is replaced by built-in text whose middle phrase is
 * highlighted in #ff9000.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;

import quaralix.esaipay.com.app.R;
import common.util.StringUtils;

public class ServiceNoticeDialog extends Dialog {

    public ServiceNoticeListener listener;
    public String title;
    /**
     * Kept as a Spannable, so any styling already in the caller's text is shown as it is.
     */
    public Spannable message;
    public String subtitle;
    public String buttonText;

    public ServiceNoticeDialog(Context context, String title, Spannable message, String subtitle, String buttonText) {
        // 传入一个Style主题
        super(context, R.style.dialog);
        this.title = title;
        this.message = message;
        // the subtitle argument is ignored, so the left choice stays hidden
        this.subtitle = null;
        this.buttonText = buttonText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before the findViewById calls below, or they return null.
        setContentView(R.layout.dialog_service_notice);
        // 设置窗口背景为透明
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // 获取Dialog布局参数
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 设置Dialog宽度为屏幕宽度的 85%
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // This overwrites the MATCH_PARENT set just above. For a display 1080 px wide, the width
        // becomes (int) 918.0, that is 918 px.
        lp.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.85);

        TextView titleTv = findViewById(com.didi.chameleon.sdk.R.id.tv_title);
        TextView messageTv = findViewById(R.id.message);
        TextView subtitleTv = findViewById(R.id.choice_call_servicer);
        TextView buttonTv = findViewById(R.id.button_text);
        // A null or empty title leaves the text from the layout in place instead of clearing it.
        if (!StringUtils.isEmpty(this.title)) {
            titleTv.setText(title);
        }
        // Only a null message gets the built-in text. A non-null message whose text is empty
        // leaves the layout text unchanged.
        if (this.message == null) {
            SpanUtils spanUtils = new SpanUtils(messageTv);
            spanUtils.append("订单推送不准确，可能与您当前设置的 ");
            spanUtils.append("服务类目、居住地址或服务区域");
            // The colour applies only to the phrase appended just before it, so the text before
            // and after keeps the default colour.
            spanUtils.setForegroundColor(Color.parseColor("#ff9000"));
            spanUtils.append(" 有关。您可以前往个人中心重新设置以上信息。");
            // create() writes the spanned text into messageTv, the view given to the SpanUtils
            // constructor.
            spanUtils.create();
        } else {
            if (!StringUtils.isEmpty(this.message.toString())) {
                messageTv.setText(this.message);
            }
        }
        // The constructor stores null here, so the left choice is hidden unless subtitle is
        // assigned before onCreate runs.
        if (!StringUtils.isEmpty(this.subtitle)) {
            subtitleTv.setText(subtitle);
        } else {
            subtitleTv.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(this.buttonText)) {
            buttonTv.setText(buttonText);
        }
        // The listener is still attached when the view is GONE, but a hidden view cannot be
        // clicked.
        subtitleTv.setOnClickListener(new ChoicePositiveListener(this));
        buttonTv.setOnClickListener(new ChoiceNegativeListener(this));
    }

    /**
     * Callback type held in the listener field. Which method fires depends on the two click
     * handler classes bound in onCreate.
     */
    public interface ServiceNoticeListener {
        void onConfirm();
        void onCancel();
    }

}
