/*
 * Acts on the pay type picked for the wallet's pending penalty. Type 1 posts an authorized Alipay
 * penalty request whose result goes to DoAlipayPenaltyCallback. Type 2 builds the balance-payment
 * dialog, which DebtPayListener drives. After either choice, or any other value, the
 * withdraw-balance dialog is closed if it is showing.
 */
package app.wallet.penalty;

import android.app.Dialog;

import com.lzj.pass.dialog.DebtPayView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import java.util.Objects;

import app.presenter.wallet.DoAlipayPenaltyCallback;
import app.presenter.wallet.PenaltyPresenter;
import app.presenter.wallet.WalletPresenter;
import app.view.dialog.paytype.PayTypeDialog;
import quaralix.esaipay.com.app.ui.fragment.wallet.WalletFragment;

public final class PenaltyChoiceListener implements PayTypeDialog.OnPayTypeSelectedListener {
    public final WalletFragment listener;

    public PenaltyChoiceListener(WalletFragment listener) {
        this.listener = listener;
    }

    @Override
    public final void onSelected(int payType) {
        WalletFragment actionListener = this.listener;
        WalletFragment fragment;
        // Only 1 and 2 are handled; any other value just dismisses the dialog below.
        if (payType == 1) { // 支付宝支付
            fragment = actionListener;
            PenaltyPresenter service = fragment.walletPresenter;
            // penaltyPayload must be set before a selection, because both branches read it without
            // a null check.
            String id = fragment.penaltyPayload.getId();
            WalletPresenter presenter = (WalletPresenter) service;
            Objects.requireNonNull(presenter);
            ((PostRequest) app.util.OutlinedCalls.addTokenHeader(app.util.OutlinedCalls.newBuilder("Bearer "),
                    EasyHttp.post("api/Wallet/DoAlipayPenalty"),
                    "Authorization")).params("id", id)
                    .execute(new DoAlipayPenaltyCallback(presenter));
        } else if (payType == 2) { // 余额支付
            fragment = actionListener;
            double penaltyMoney = fragment.penaltyPayload.getPenaltyMoney();
            com.lzj.pass.dialog.DebtPayDialogBuilder dialogBuilder = new com.lzj.pass.dialog.DebtPayDialogBuilder(fragment.getActivity());
            // Stored in payHelper so DebtPayListener can dismiss this dialog on close or on a
            // forgotten password.
            fragment.payHelper = dialogBuilder;
            DebtPayView payView = dialogBuilder.getPayView();
            payView.setPayMoney(penaltyMoney);
            payView.setPayClickListener(new DebtPayListener(fragment));

        }
        // This runs for every payType, so the picker goes away whether or not a payment started.
        Dialog dialog = actionListener.withdrawBalanceDialog;
        if (dialog != null && dialog.isShowing()) {
            actionListener.withdrawBalanceDialog.dismiss();
        }
    }
}
