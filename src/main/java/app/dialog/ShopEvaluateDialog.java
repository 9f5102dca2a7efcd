/*
 * A Dialog sized to 80% of the screen width, with a close icon and a confirm text. The close icon
 * only dismisses the dialog. Confirm, when a listener is set, uses that listener's activity to
 * open the app's permission settings through AndPermission with request code 1, and then dismisses
 * the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import serviceArea.ServiceAreaSelectListener;
import quaralix.esaipay.com.app.R;

public class ShopEvaluateDialog extends Dialog {

    /**
     * Must be set before confirm is tapped for anything besides dismissal to happen, and it must
     * be a ServiceAreaSelectListener.
     */
    public ShopEvaluateListener listener;

    public ShopEvaluateDialog(Context context) {
        // 传入一个Style主题
        super(context, R.style.dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_shop_evaluate);
        // 设置窗口背景为透明
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // 获取Dialog布局参数
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 设置Dialog宽度为屏幕宽度的 80%
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // This replaces the MATCH_PARENT set above. For a display 1080 px wide, the width becomes
        // (int) 864.0, that is 864 px.
        lp.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.8);

        ImageView cancelTv = findViewById(R.id.iv_close);
        TextView confirmText = findViewById(R.id.evaluate_confirm_tv);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The cast throws ClassCastException for any other ShopEvaluateListener
                    // implementation. Request code 1 is returned to that activity when the
                    // settings screen closes.
                    com.yanzhenjie.permission.AndPermission.with(((ServiceAreaSelectListener) listener).activity).runtime().setting().start(1);
                }
                // The dialog is dismissed whether or not a listener was set.
                dismiss();
            }
        });
    }

    /**
     * Has no methods. It only serves as the declared type of the listener field, which is cast
     * before use.
     */
    public interface ShopEvaluateListener {}
}
