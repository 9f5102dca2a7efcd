/*
 * On the dialog's positive action, shows a PasswordPopupWindow at the bottom of the bind-card
 * status screen's visible area and keeps it in bankCardHelper. Entered passwords go to
 * PasswordUnbindListener, which is given this listener.
 */
package app.wallet.bankcard.callback;

import android.graphics.Rect;
import android.view.Gravity;

import app.ui.dialog.PasswordPopupWindow;
import app.ui.dialog.common.ContentDialog;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.BindingBankCardStatusActivity;

/**
 * 弹出支付密码输入框
 */
public class PasswordDialogActionListener implements ContentDialog.ContentActionListener {
    public final BindingBankCardStatusActivity activity;

    public PasswordDialogActionListener(BindingBankCardStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        activity.bankCardHelper = new PasswordPopupWindow(activity,
                new PasswordUnbindListener(this),
                "请输入支付密码，以验证身份",
                "",
                "",
                true,
                false);
        Rect localRect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(localRect);
        int screenHeight = activity.getWindow().getDecorView().getHeight();
        // The y offset is the decor height minus the visible frame's bottom, for example 2340 -
        // 1500 = 840 with a keyboard open, so the popup sits above the keyboard; with nothing
        // covering the window the offset is 0.
        activity.bankCardHelper.showAtLocation(
                activity.getWindow().getDecorView(),
                Gravity.BOTTOM, 0, screenHeight - localRect.bottom);
    }

    @Override
    public void onNegative() {

    }
}
