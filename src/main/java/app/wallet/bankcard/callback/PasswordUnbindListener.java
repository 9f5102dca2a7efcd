/*
 * Turns a completed password entry on BindingBankCardStatusActivity into a request sent through
 * the repository's postUnBindBankCard call. Each time onInputChanged reports a complete entry, it
 * reaches the activity through its host and builds a JSON body from the password and the stored
 * bankCardNumber. It then hands the call to the repository's rxjava helper, together with the view
 * model's cardBindingResult LiveData and a BindingBankCardStatusCheckObserver built from the same
 * repository and LiveData.
 */
package app.wallet.bankcard.callback;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.ui.dialog.PasswordPopupWindow.PasswordInputListener;
import app.withdraw.observer.BindingBankCardStatusCheckObserver;
import app.vm.withdraw.bankcard.BindingBankCardStatusViewModel;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.service.IWalletApiService;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.BindingBankCardStatusActivity;
import quaralix.esaipay.com.app.vm.repository.withdraw.BindingBankCardStatusRepository;

public final class PasswordUnbindListener implements PasswordInputListener {
    public final PasswordDialogActionListener host;

    public PasswordUnbindListener(PasswordDialogActionListener host) {
        this.host = host;
    }

    @Override 
    public final void onInputChanged(String password, boolean complete) {
        
        PasswordDialogActionListener passwordDialogActionListener = this.host;
        // Partial entries return early, so a request is sent only when complete is true; each
        // later complete report sends another request.
        if (!complete) {
            return;
        }
        
        BindingBankCardStatusActivity bindingBankCardStatusActivity = passwordDialogActionListener.activity;
        int defaultValue = BindingBankCardStatusActivity.DEFAULT_VALUE;
        BindingBankCardStatusViewModel bindingBankCardStatusViewModel = bindingBankCardStatusActivity.mViewModel;
        // Holds whatever BankCardInfoObserver2 last stored; if it has stored nothing, the field's
        // current value, possibly null, is sent as is.
        String bankCardNumber = bindingBankCardStatusActivity.bankCardNumber;
        // mRepository is cast, so the view model must be backed by a
        // BindingBankCardStatusRepository or this line throws.
        BindingBankCardStatusRepository bindingBankCardStatusRepository = (BindingBankCardStatusRepository) bindingBankCardStatusViewModel.mRepository;
        BaseLiveData<BaseLiveDataWrapper<BooleanBean>> baseLiveData = bindingBankCardStatusViewModel.cardBindingResult;
        // The body carries exactly two fields, "password" and "bankCardNumber". It is converted by
        // GsonUtils and sent with a UTF-8 JSON media type.
        HashMap hashMap = new HashMap();
        hashMap.put("password", password);
        hashMap.put("bankCardNumber", bankCardNumber);
        // rxjava and the check observer receive the same cardBindingResult instance.
        bindingBankCardStatusRepository.rxjava(baseLiveData, bindingBankCardStatusRepository.apiService().postUnBindBankCard(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), com.blankj.utilcode.util.GsonUtils.toJson(hashMap))), new BindingBankCardStatusCheckObserver(bindingBankCardStatusRepository, baseLiveData));
    }
}
