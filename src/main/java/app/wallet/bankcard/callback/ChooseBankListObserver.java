/*
 * Refreshes the bank list in ChooseOpenBankActivity from a bank-list response.
 */
package app.wallet.bankcard.callback;

import androidx.lifecycle.Observer;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.withdraw.BankListBean;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.ChooseOpenBankActivity;

public final class ChooseBankListObserver implements Observer {

    public final ChooseOpenBankActivity activity;

    public ChooseBankListObserver(ChooseOpenBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        BaseLiveDataWrapper wrapper = (BaseLiveDataWrapper) o;
        if (wrapper != null && wrapper.isOk()) {
            // Only a non-empty payload replaces the list; a null or empty payload leaves the
            // previous entries on screen.
            if (wrapper.data != null && ((BankListBean) wrapper.data).getPayload() != null
                    && ((BankListBean) wrapper.data).getPayload().size() > 0) {
                activity.bankList.clear();
                activity.bankList.addAll(((BankListBean) wrapper.data).getPayload());
                // The adapter is notified after the shared list has been refilled in place.
                activity.bankAdapter.notifyDataSetChanged();
            }
        }
    }
}
