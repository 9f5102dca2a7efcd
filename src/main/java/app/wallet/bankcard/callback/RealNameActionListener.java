package app.wallet.bankcard.callback;

import app.ui.dialog.common.ContentDialog;
import j.z.t_2;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.BindingBankCardStatusActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;

/**
 * 去实名认证
 */
public class RealNameActionListener implements ContentDialog.ContentActionListener {
    public final BindingBankCardStatusActivity activity;

    public RealNameActionListener(BindingBankCardStatusActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the positive action reacts. It passes this activity and RealNameActivity to t_2.J1.
     */
    @Override
    public void onPositive() {
        t_2.J1(activity, RealNameActivity.class);
    }

    @Override
    public void onNegative() {

    }
}
