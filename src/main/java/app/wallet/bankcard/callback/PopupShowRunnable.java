/*
 * Shows a full-screen hint popup over the bind-card screen, with a helper area that reaches down
 * to just above the number field's clear icon. The icon's screen position is read when run
 * executes, so the view must already be laid out.
 */
package app.wallet.bankcard.callback;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import app.binding.BindingBankCardBinding;
import app.ui.popup.PopupDismissListener;
import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.BindingBankCardActivity;

/**
 * 全屏显示提示弹窗，高度对齐到输入框上方
 */
public final class PopupShowRunnable implements Runnable {
    public final BindingBankCardActivity activity;

    public PopupShowRunnable(BindingBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        int[] location = new int[2];
        activity.mViewBinding.clearIcon.getLocationOnScreen(location);
        // For example, an icon at y 900 px with 11 dp at 3x density (33 px) gives a top of 867,
        // which becomes the height of helper_layout.
        final int top = (location[1] - com.scwang.smartrefresh.layout.util.SmartUtil.dp2px(11.0F));
        View inflate = LayoutInflater.from(activity).inflate(R.layout.ratio_me_home_fun, null);
        final PopupWindow popupWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        ((RelativeLayout)inflate.findViewById(R.id.helper_layout)).getLayoutParams().height = top;
        inflate.findViewById(R.id.closeButton).setOnClickListener(new PopupDismissListener(popupWindow));
        popupWindow.getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        // With the fullscreen flag, disabling clipping lets the popup extend over the status bar,
        // so the screen-based y lines up with the popup's own layout.
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(
                activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
