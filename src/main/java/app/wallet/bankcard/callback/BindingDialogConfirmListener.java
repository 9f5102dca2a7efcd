/*
 * On the dialog's confirm action, reaches the bind-card screen through the BindingBankCardHandler
 * it holds and calls loadRealNameAuthInfo(true) on its view model; the negative action does
 * nothing.
 */
package app.wallet.bankcard.callback;

import app.ui.dialog.common.ContentDialog;
import app.vm.withdraw.bankcard.BindingBankCardViewModel;
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.BindingBankCardActivity;

/**
 * 确认后重新获取实名信息
 */
public class BindingDialogConfirmListener implements ContentDialog.ContentActionListener {
    public final BindingBankCardActivity.BindingBankCardHandler callback;

    public BindingDialogConfirmListener(BindingBankCardActivity.BindingBankCardHandler callback) {
        this.callback = callback;
    }

    @Override
    public void onPositive() {
        // The mViewModel of the handler's activity is cast to BindingBankCardViewModel, which
        // throws for any other view model.
        BaseDataBindingActivity activity = callback.activity;
        int requestCode = BindingBankCardActivity.DEFAULT_FLAG;
        ((BindingBankCardViewModel) activity.mViewModel).loadRealNameAuthInfo(true);
    }

    @Override
    public void onNegative() {

    }
}
