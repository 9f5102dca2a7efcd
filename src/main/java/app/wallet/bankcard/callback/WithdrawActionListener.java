package app.wallet.bankcard.callback;

import app.ui.dialog.common.ContentDialog;
import j.z.t_2;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.BindingBankCardActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.WithdrawToBankActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;

/**
 * 联系客服或去绑定银行卡
 */
public class WithdrawActionListener implements ContentDialog.ContentActionListener {
    public final WithdrawToBankActivity activity;

    public WithdrawActionListener(WithdrawToBankActivity activity) {
        this.activity = activity;
    }

    /**
     * The two actions lead to different screens. Negative hands CustomerActivity to t_2.J1, and
     * positive hands BindingBankCardActivity.
     */
    @Override
    public void onNegative() {
        t_2.J1(activity, CustomerActivity.class);
    }

    @Override
    public void onPositive() {
        t_2.J1(activity, BindingBankCardActivity.class);
    }
}
