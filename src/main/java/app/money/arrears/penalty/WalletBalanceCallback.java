/*
 * Reacts to the loaded wallet account by opening the pay type dialog for the penalty. It shows the
 * penalty amount and the current wallet balance, hides the wallet option and offers cash and bank.
 * It registers PayMethodSelectListener to handle the choice.
 */
package app.money.arrears.penalty;

import androidx.lifecycle.Observer;

import java.util.Objects;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.account.MyAccountBean;
import quaralix.esaipay.com.app.ui.activity.money.arrears.ArrearsDetailActivity;

import app.view.dialog.paytype.PayTypeDialog;

public final class WalletBalanceCallback implements Observer {
    public final ArrearsDetailActivity activity;

    @Override
    public final void onChanged(Object o) {
        ArrearsDetailActivity arrearsActivity = activity;
        BaseLiveDataWrapper wrapper = (BaseLiveDataWrapper) o;
        Objects.requireNonNull(arrearsActivity);
        if (wrapper != null && wrapper.isOk() && wrapper.data != null) {
            // Without a payload there is no balance to show, so no dialog opens and the user gets
            // no feedback.
            if (((MyAccountBean) wrapper.data).getPayload() != null) {
                double balance = ((MyAccountBean) wrapper.data).getPayload().getWalletBalance();
                PayTypeDialog payTypeSelectDialog = new PayTypeDialog(arrearsActivity);
                payTypeSelectDialog.amount = arrearsActivity.penaltyBean.getPenaltyMoney();
                payTypeSelectDialog.balance = balance;
                // Wallet payment is turned off here while cash and bank stay available, whatever
                // the balance.
                payTypeSelectDialog.showWallet = Boolean.FALSE;
                payTypeSelectDialog.showCash = payTypeSelectDialog.showBank = Boolean.TRUE;
                payTypeSelectDialog.listener = new PayMethodSelectListener(arrearsActivity);
                // Saved so PayMethodSelectListener can dismiss this same dialog after a choice.
                arrearsActivity.payTypeDialog = payTypeSelectDialog;
                payTypeSelectDialog.show();
            }
        }
    }

    public WalletBalanceCallback(ArrearsDetailActivity arrearsDetailActivity) {
        this.activity = arrearsDetailActivity;
    }
}
