/*
 * Content-dialog listener on the bind-card status screen: the positive action leads to real-name
 * verification and the negative action does nothing.
 */
package app.wallet.bankcard.callback;

import app.ui.dialog.common.ContentDialog;
import com.blankj.utilcode.util.ActivityUtils;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.BindingBankCardStatusActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;

/**
 * 去实名认证
 */
public class RealNameActionListener implements ContentDialog.ContentActionListener {
    /**
     * Serves only as the starting context; it is not finished when RealNameActivity opens.
     */
    public final BindingBankCardStatusActivity activity;

    public RealNameActionListener(BindingBankCardStatusActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the positive action reacts. It passes this activity and RealNameActivity to ActivityUtils.startActivity.
     */
    @Override
    public void onPositive() {
        ActivityUtils.startActivity(activity, RealNameActivity.class);
    }

    @Override
    public void onNegative() {

    }
}
