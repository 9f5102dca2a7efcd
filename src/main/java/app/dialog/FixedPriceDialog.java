/*
 * Shows a prompt with a title, a message, two action buttons and a close icon, and every one of
 * these ends by dismissing the dialog. The four texts passed to the constructor replace the
 * layout's defaults only when they hold non-blank text. A listener, when set, must be a
 * FixPriceEventHandler, because both buttons reach through it to its FixedPriceActivity. Confirm
 * asks that activity to call the shop, and cancel starts a measuring page chosen by the activity's
 * current flags.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.R;

import java.util.Objects;


import app.order.fix.ui.FixPriceEventHandler;

import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;

public class FixedPriceDialog extends Dialog {

    /**
     * Left null, the confirm and cancel buttons do nothing but dismiss.
     */
    public FixedPriceListener listener;

    public String title;
    public String message;
    public String confirmText;
    public String cancelText;

    public FixedPriceDialog(Context context, String title, String message, String confirmText, String cancelText) {
        super(context, 2131820761);
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        setContentView(2131493136);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The width ends up as 80% of the display width in pixels and overrides MATCH_PARENT; for
        // example, a 1080-pixel display gives (int) 864.0 = 864.
        params.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.8);

        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvMessage = findViewById(2131297809);
        TextView tvConfirm = findViewById(2131297959);
        TextView tvCancel = findViewById(2131298116);
        ImageView ivClose = findViewById(2131296751);

        //标题
        if (!StringUtils.isTrimEmpty(title)) {
            // When StringUtils.isTrimEmpty returns true, the layout text stays as the default.
            tvTitle.setText(title);
        }
        //提示
        if (!StringUtils.isTrimEmpty(message)) {
            tvMessage.setText(message);
        }
        //确定按钮-没有则默认
        if (!StringUtils.isTrimEmpty(confirmText)) {
            tvConfirm.setText(confirmText);
        }
        //取消按钮-没有则默认
        if (!StringUtils.isTrimEmpty(cancelText)) {
            tvCancel.setText(cancelText);
        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing through the icon never touches the listener.
                FixedPriceDialog.this.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    FixedPriceActivity activity = ((FixPriceEventHandler) listener).activity;
                    activity.callShop();
                }
                FixedPriceDialog.this.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // curtainMeasure is checked before commonMeasure, so when both are true only
                    // the curtain page opens; when neither is true the click only dismisses.
                    FixedPriceActivity activity = ((FixPriceEventHandler) listener).activity;
                    //按页面当前模式执行对应操作
                    if (activity.curtainMeasure) {
                        activity.launchCurtainMeasure();
                    } else if (activity.commonMeasure) {
                        activity.launchMeasurePage();
                    }
                }
                FixedPriceDialog.this.dismiss();
            }
        });
    }

    public interface FixedPriceListener {}
}
