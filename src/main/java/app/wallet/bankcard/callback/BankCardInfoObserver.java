/*
 * Shows the user's bound bank card on the withdraw-to-bank screen from a card-info response. With
 * no card it hides bankLayout and shows titleText instead. It also sets the activity's
 * hasPendingRequest flag from whether a card was found.
 */
package app.wallet.bankcard.callback;

import android.view.View;

import androidx.lifecycle.Observer;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.withdraw.BankCardInfoBean;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.WithdrawToBankActivity;

import app.binding.WithdrawToBankBinding;
import app.format.AppHelper;
import common.util.StringUtils;

public final class BankCardInfoObserver implements Observer {

    public final WithdrawToBankActivity activity;

    public BankCardInfoObserver(WithdrawToBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        BaseLiveDataWrapper wrapper = (BaseLiveDataWrapper) o;
        if (wrapper != null && wrapper.isOk()) {
            if (wrapper.data != null) {
                // The flag is reset to false first. It becomes true only in the branch where a
                // bank name or card number exists, so every other ok response leaves it false.
                activity.hasPendingRequest = false;
                if (((BankCardInfoBean) wrapper.data).getPayload() == null) {
                    activity.mViewBinding.bankLayout.setVisibility(View.GONE);
                    activity.mViewBinding.titleText.setVisibility(View.VISIBLE);
                } else {
                    // The card counts as absent only when both the bank name and the number are
                    // empty; either one alone is enough to show the bank layout.
                    if (StringUtils.isEmpty(((BankCardInfoBean) wrapper.data).getPayload().getOpeningBank()) && StringUtils.isEmpty(((BankCardInfoBean) wrapper.data).getPayload().getBankCardNumber())) {
                        activity.mViewBinding.bankLayout.setVisibility(View.GONE);
                        activity.mViewBinding.titleText.setVisibility(View.VISIBLE);
                    } else {
                        activity.hasPendingRequest = true;
                        activity.mViewBinding.bankLayout.setVisibility(View.VISIBLE);
                        activity.mViewBinding.titleText.setVisibility(View.GONE);
                        String openingBank;
                        // A missing bank name becomes "", so the label can be just the bracketed
                        // number.
                        if (StringUtils.isEmpty(((BankCardInfoBean) wrapper.data).getPayload().getOpeningBank())) {
                            openingBank = "";
                        } else {
                            openingBank = ((BankCardInfoBean) wrapper.data).getPayload().getOpeningBank();
                        }

                        // With an empty number the label is the bank name alone, without brackets.
                        if (!StringUtils.isEmpty(((BankCardInfoBean) wrapper.data).getPayload().getBankCardNumber())) {
                            if (((BankCardInfoBean) wrapper.data).getPayload().getBankCardNumber().length() > 4) {
                                // only the last four digits of the card number are shown
                                String cardNumber = ((BankCardInfoBean) wrapper.data).getPayload().getBankCardNumber();
                                int length = ((BankCardInfoBean) wrapper.data).getPayload().getBankCardNumber().length();
                                // For example, bank "X" with number "6222020200112233" (length 16)
                                // gives substring(12) = "2233", so the label is "X（2233）".
                                openingBank = AppHelper.concatTwo(openingBank, "（").append(cardNumber.substring(length - 4)).append("）").toString();
                            } else {
                                // Numbers of four characters or fewer are shown whole, e.g. "123"
                                // gives "X（123）".
                                openingBank = AppHelper.concatTwo(openingBank, "（").append(((BankCardInfoBean) wrapper.data).getPayload().getBankCardNumber()).append("）").toString();
                            }
                        }

                        activity.mViewBinding.bankText.setText(openingBank);
                    }
                }
            }
        }
    }
}
