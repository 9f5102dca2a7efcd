/*
 * Fills the bind-card form from a card-recognition reply. The space-stripped card number goes into
 * cardNumber and the number field. A present bank id becomes a new selectedBank, and the
 * recognized name is shown. Each value is applied only when OrderHelper.isValid accepts it, and
 * the bank field is cleared whenever the id or the name is rejected.
 */
package app.wallet.bankcard.callback;

import app.binding.BindingBankCardBinding;
import androidx.lifecycle.Observer;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.withdraw.BankCardOcrBean;
import quaralix.esaipay.com.app.bean.withdraw.BankListBean;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.BindingBankCardActivity;
import app.util.OrderHelper;

/**
 * 银行卡识别结果
 */
public final class BankCardOcrObserver implements Observer {
    public final BindingBankCardActivity activity;

    public BankCardOcrObserver(BindingBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseLiveDataWrapper baseLiveDataWrapper = (BaseLiveDataWrapper) obj;
        if (baseLiveDataWrapper != null && baseLiveDataWrapper.isOk() && baseLiveDataWrapper.data != null) {
            BankCardOcrBean bankCardOcrBean = (BankCardOcrBean) baseLiveDataWrapper.data;
            //银行卡号
            String bankCardNumber = bankCardOcrBean.getPayload().getBankCardNumber();
            // Only spaces are removed, so "6222 1234 5678" becomes "622212345678"; a null number
            // stays null.
            String replaceAll = bankCardNumber != null ? bankCardNumber.replaceAll(" ", "") : null;
            if (OrderHelper.isValid(replaceAll)) {
                activity.cardNumber = replaceAll;
                activity.mViewBinding.amountEdit.setText(replaceAll);
                // Posted with a 100 ms delay, so the cursor move runs later on the UI thread,
                // after this callback has returned.
                activity.mViewBinding.amountEdit.postDelayed(new EditTextCursorRunnable(activity), 100L);
            }
            String bankInfoId = bankCardOcrBean.getPayload().getBankInfoId();
            if (OrderHelper.isValid(bankInfoId)) {
                // This bean replaces any earlier selectedBank, including one picked by
                // BankListObserver, and it carries only the id.
                BankListBean.PayloadBean payloadBean = new BankListBean.PayloadBean();
                activity.selectedBank = payloadBean;
                payloadBean.setId(bankInfoId);
                String bankName = bankCardOcrBean.getPayload().getBankName();
                if (OrderHelper.isValid(bankName)) {
                    activity.mViewBinding.cardEdit.setText(bankCardOcrBean.getPayload().getBankName());
                } else {
                    activity.mViewBinding.cardEdit.setText("");
                }
            } else {
                activity.mViewBinding.cardEdit.setText("");
            }
        }
    }
}
