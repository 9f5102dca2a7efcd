package app.wallet.bankcard.callback;

import android.view.View;
import app.binding.BaseBindingBankCardStatusBinding;
import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.StringUtils;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.withdraw.BankCardInfoBean;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.BindingBankCardStatusActivity;

/**
 * Fills the bound-card section of BindingBankCardStatusActivity and keeps the card number for the
 * later unbind request.
 */
public final class BankCardInfoObserver2 implements Observer {
    public final BindingBankCardStatusActivity activity;

    public BankCardInfoObserver2(BindingBankCardStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        
        BindingBankCardStatusActivity bindingBankCardStatusActivity = this.activity;
        BaseLiveDataWrapper baseLiveDataWrapper = (BaseLiveDataWrapper) value;
        // A missing payload leaves the section hidden as before and the stored card number
        // unchanged.
        if (baseLiveDataWrapper == null || !baseLiveDataWrapper.isOk() || baseLiveDataWrapper.data == null || ((BankCardInfoBean) baseLiveDataWrapper.data).getPayload() == null) {
            return;
        }
        // PasswordUnbindListener sends this stored number.
        bindingBankCardStatusActivity.bankCardNumber = ((BankCardInfoBean) baseLiveDataWrapper.data).getPayload().getBankCardNumber();
        bindingBankCardStatusActivity.mViewBinding.bankCardLayout.setVisibility(View.VISIBLE);
        bindingBankCardStatusActivity.mViewBinding.unbindText.setVisibility(View.VISIBLE);
        bindingBankCardStatusActivity.mViewBinding.realNameLayout.setVisibility(View.VISIBLE);
        // An opening bank that StringUtils.isTrimEmpty flags is replaced with "", so the label never starts with null.
        String openingBank = StringUtils.isTrimEmpty(((BankCardInfoBean) baseLiveDataWrapper.data).getPayload().getOpeningBank()) ? "" : ((BankCardInfoBean) baseLiveDataWrapper.data).getPayload().getOpeningBank();
        // The label shows only the card number's last four characters behind a masked prefix. A
        // 16-character number gives substring(12), e.g. "5678". When StringUtils.isTrimEmpty flags the number, only the
        // bank name is shown.
        String cardText = !StringUtils.isTrimEmpty(((BankCardInfoBean) baseLiveDataWrapper.data).getPayload().getBankCardNumber()) ? app.util.OutlinedCalls.newBuilder(openingBank, " (**** **** **** ").append(((BankCardInfoBean) baseLiveDataWrapper.data).getPayload().getBankCardNumber().substring(((BankCardInfoBean) baseLiveDataWrapper.data).getPayload().getBankCardNumber().length() - 4)).append(")").toString() : openingBank;
        bindingBankCardStatusActivity.mViewBinding.bankCardText.setText(cardText);
    }
}
