/*
 * Reloads the account balance through the withdraw-to-bank view model once the toast has been
 * dismissed, not while the toast is still showing.
 */
package app.wallet.bankcard.callback;

import app.vm.withdraw.bankcard.WithdrawToBankViewModel;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.WithdrawToBankActivity;
import quaralix.esaipay.com.app.view.dialog.TRToast;

/**
 * 提示消失后刷新余额
 */
public class ToastDismissListener implements TRToast.OnDismissListener {
    public final WithdrawToBankActivity activity;

    public ToastDismissListener(WithdrawToBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        int requestCode = WithdrawToBankActivity.DEFAULT_STATUS;
        activity.mViewModel.loadPingAnBalance();
    }
}
