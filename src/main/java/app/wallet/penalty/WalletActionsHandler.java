package app.wallet.penalty;

import j.z.t_2;

import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;
import quaralix.esaipay.com.app.ui.fragment.wallet.WalletFragment;
import quaralix.esaipay.com.app.ui.fragment.wallet.takeredenvelope.withdraw.WithdrawActivity;

import app.ui.dialog.common.ContentDialog;

/**
 * Same rules as WalletActionsImpl: positive opens real-name verification, and negative opens
 * withdrawal only when allowed.
 */
public class WalletActionsHandler implements ContentDialog.ContentActionListener {
    public final WalletFragment fragment;

    public WalletActionsHandler(WalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositive() {
        t_2.J1(fragment.requireActivity(), RealNameActivity.class);
    }

    @Override
    public void onNegative() {
        // A null canWithdraw counts as false, but withdrawCheckData must not be null.
        if (fragment.withdrawCheckData.getCanWithdraw() != null && fragment.withdrawCheckData.getCanWithdraw()) {
            t_2.J1(fragment.requireActivity(), WithdrawActivity.class);
        }
    }
}
