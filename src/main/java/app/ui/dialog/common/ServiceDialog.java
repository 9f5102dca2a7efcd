/*
 * Shows a support prompt with an optional title, subtitle, body and up to two buttons. These come
 * from public fields that onCreate reads once, so the fields must be set before the dialog is
 * shown. Blank texts hide their views, and the button divider shows only when both buttons do.
 * Only the negative button can lead to another screen before closing; the positive button and the
 * optional close icon just close the dialog.
 */
package app.ui.dialog.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.R;


import java.util.Objects;

import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;

public class ServiceDialog extends Dialog {

    public String title;
    public String subtitle;
    public String body;
    public String negativeText;
    public String positiveText;
    /**
     * False by default, so the close icon stays hidden unless this is set before the dialog is
     * created.
     */
    public boolean showCloseButton;

    /**
     * Left null, the negative button behaves like the positive one and only dismisses.
     */
    public ServiceListener listener;


    public ServiceDialog(Context context) {
        super(context, 2131820761);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(2131493125);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The width is 85% of the display width in pixels; for example, 720 gives (int) 612.0 =
        // 612.
        params.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.85);
        // Outside taps do not close the dialog, so a button, the close icon or back navigation is
        // needed.
        setCanceledOnTouchOutside(false);

        //右上角close显示隐藏
        ImageView close = findViewById(2131296751);
        close.setVisibility(showCloseButton ? View.VISIBLE : View.GONE);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //标题
        TextView tvTitle = findViewById(R.id.tv_title);
        // StringUtils.isTrimEmpty treats null, "" and whitespace-only strings as blank, so a title
        // of "  " is hidden too.
        if (StringUtils.isTrimEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }

        //副标题
        TextView tvSubTitle = findViewById(2131297809);
        if (StringUtils.isTrimEmpty(subtitle)) {
            tvSubTitle.setVisibility(View.GONE);
        } else {
            tvSubTitle.setVisibility(View.VISIBLE);
            tvSubTitle.setText(subtitle);
        }

        //内容
        TextView tvMessage = findViewById(2131298200);
        // Unlike ContentDialog, the body colour is fixed here, with no highlight switch.
        tvMessage.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), 2131100030));
        //正文
        if (StringUtils.isTrimEmpty(body)) {
            tvMessage.setVisibility(View.GONE);
        } else {
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(body);
        }

        //按钮-按钮显示
        TextView btnNegative = findViewById(2131297959);
        TextView btnPositive = findViewById(2131298116);
        View buttonLine = findViewById(2131298343);
        // Button layout by which labels are blank: one side alone hides the divider, both show it,
        // and neither leaves no button, so only the close icon, if shown, or back navigation can
        // close the dialog.
        if (StringUtils.isTrimEmpty(negativeText) && !StringUtils.isTrimEmpty(positiveText)) {
            //不显示negative时，分割线也不显示
            btnNegative.setVisibility(View.GONE);
            buttonLine.setVisibility(View.GONE);
            btnPositive.setVisibility(View.VISIBLE);
            btnPositive.setText(positiveText);
        } else if (!StringUtils.isTrimEmpty(negativeText) && StringUtils.isTrimEmpty(positiveText)) {
            //不显示positive时，分割线也不显示
            btnNegative.setVisibility(View.VISIBLE);
            btnNegative.setText(negativeText);
            buttonLine.setVisibility(View.GONE);
            btnPositive.setVisibility(View.GONE);
        } else if (!StringUtils.isTrimEmpty(negativeText) && !StringUtils.isTrimEmpty(positiveText)) {
            btnNegative.setVisibility(View.VISIBLE);
            btnNegative.setText(negativeText);
            buttonLine.setVisibility(View.VISIBLE);
            btnPositive.setVisibility(View.VISIBLE);
            btnPositive.setText(positiveText);
        } else {
            btnNegative.setVisibility(View.GONE);
            buttonLine.setVisibility(View.GONE);
            btnPositive.setVisibility(View.GONE);
        }

        //按钮-点击事件
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置了监听时跳转客服页
                if (listener != null) {
                    // ServiceListener declares no methods, so the listener acts only as a flag.
                    // When it is set, ActivityUtils.startActivity is called with CustomerActivity before the dialog
                    // closes.
                    ActivityUtils.startActivity(CustomerActivity.class);
                }
                dismiss();
            }
        });
        // The positive label colour is set whether or not the button is visible.
        btnPositive.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), 2131099888));
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without any callback or navigation, whatever listener holds.
                dismiss();
            }
        });
    }

    public interface ServiceListener {}
}
