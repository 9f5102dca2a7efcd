/*
 * On the dialog's positive action, opens SetPasswordctivity from the withdraw-to-bank screen with
 * the 方式 extra set to 设置; the negative action does nothing.
 */
package app.wallet.bankcard.callback;

import android.content.Intent;

import app.ui.dialog.common.ContentDialog;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.WithdrawToBankActivity;
import quaralix.esaipay.com.app.ui.fragment.me.account.modpassword.SetPasswordctivity;

/**
 * 去设置支付密码
 */
public class SetPasswordActionListener implements ContentDialog.ContentActionListener {
    public final WithdrawToBankActivity activity;

    public SetPasswordActionListener(WithdrawToBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        Intent intent=new Intent(activity, SetPasswordctivity.class);
        // Both the key and the value are literal strings, so any change here must match wherever
        // this extra is read.
        intent.putExtra("方式","设置");
        activity.startActivity(intent);
    }

    @Override
    public void onNegative() {

    }
}
