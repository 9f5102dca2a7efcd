/*
 * Content-dialog listener for the withdraw-to-bank screen whose two buttons open different
 * screens, both started through ActivityUtils with this activity as context.
 */
package app.wallet.bankcard.callback;

import app.ui.dialog.common.ContentDialog;
import com.blankj.utilcode.util.ActivityUtils;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.BindingBankCardActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.WithdrawToBankActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;

/**
 * 联系客服或去绑定银行卡
 */
public class WithdrawActionListener implements ContentDialog.ContentActionListener {
    /**
     * The withdraw screen stays open under whichever screen it starts; neither action finishes it.
     */
    public final WithdrawToBankActivity activity;

    public WithdrawActionListener(WithdrawToBankActivity activity) {
        this.activity = activity;
    }

    /**
     * The two actions lead to different screens. Negative hands CustomerActivity to ActivityUtils.startActivity, and
     * positive hands BindingBankCardActivity.
     */
    @Override
    public void onNegative() {
        ActivityUtils.startActivity(activity, CustomerActivity.class);
    }

    @Override
    public void onPositive() {
        ActivityUtils.startActivity(activity, BindingBankCardActivity.class);
    }
}
