/*
 * Preselects the first bank of a bank-list reply on the bind-card screen: it becomes selectedBank,
 * its short name fills the bank field, and the confirm state is refreshed.
 */
package app.wallet.bankcard.callback;

import app.binding.BindingBankCardBinding;
import androidx.lifecycle.Observer;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.withdraw.BankListBean;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.BindingBankCardActivity;

/**
 * 默认选中列表中的第一个银行
 */
public final class BankListObserver implements Observer {
    public final BindingBankCardActivity activity;

    public BankListObserver(BindingBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseLiveDataWrapper baseLiveDataWrapper = (BaseLiveDataWrapper) obj;
        // Needs an ok reply with a non-null, non-empty payload; an empty list leaves any earlier
        // selection untouched.
        if (baseLiveDataWrapper != null && baseLiveDataWrapper.isOk() && baseLiveDataWrapper.data != null && ((BankListBean) baseLiveDataWrapper.data).getPayload() != null && ((BankListBean) baseLiveDataWrapper.data).getPayload().size() > 0) {
            BankListBean.PayloadBean payloadBean = ((BankListBean) baseLiveDataWrapper.data).getPayload().get(0);
            activity.selectedBank = payloadBean;
            activity.mViewBinding.cardEdit.setText(payloadBean.getSimpleName());
            // Runs after both updates, so it sees the new selectedBank and bank text.
            activity.updateConfirmState();
        }
    }
}
