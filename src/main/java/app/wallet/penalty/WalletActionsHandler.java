package app.wallet.penalty;

import com.blankj.utilcode.util.ActivityUtils;

import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;
import quaralix.esaipay.com.app.ui.fragment.wallet.WalletFragment;
import quaralix.esaipay.com.app.ui.fragment.wallet.takeredenvelope.withdraw.WithdrawActivity;

import app.ui.dialog.common.ContentDialog;

/**
 * Dialog listener for the wallet screen. Positive opens real-name verification. Negative opens the
 * withdraw screen only when the fragment's withdraw check allows it.
 */
public class WalletActionsHandler implements ContentDialog.ContentActionListener {
    public final WalletFragment fragment;

    public WalletActionsHandler(WalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositive() {
        ActivityUtils.startActivity(fragment.requireActivity(), RealNameActivity.class);
    }

    @Override
    public void onNegative() {
        // getCanWithdraw is a Boolean. The null test comes first, so a missing value counts as
        // "not allowed" instead of failing on unboxing. withdrawCheckData itself must be set.
        if (fragment.withdrawCheckData.getCanWithdraw() != null && fragment.withdrawCheckData.getCanWithdraw()) {
            ActivityUtils.startActivity(fragment.requireActivity(), WithdrawActivity.class);
        }
    }
}
