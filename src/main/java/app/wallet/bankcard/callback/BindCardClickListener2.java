/*
 * Sends the card details collected in the code-entry screen's bankCardParams to postBindBankCard
 * as a JSON body. The reply goes into the view model's stringData through
 * AddBankCardByCodeObserver, which is built with the same repository and LiveData. The click
 * handler returns without waiting for the reply.
 */
package app.wallet.bankcard.callback;

import android.view.View;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.withdraw.observer.AddBankCardByCodeObserver;
import app.vm.withdraw.bankcard.AddBankCardByCodeViewModel;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.bean.withdraw.PostBindBankCardParamsBean;
import quaralix.esaipay.com.app.service.IWalletApiService;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.AddBankCardByCodeActivity;
import quaralix.esaipay.com.app.vm.repository.withdraw.AddBankCardByCodeRepository;

import org.json.JSONObject;

/**
 * 提交绑定银行卡的参数
 */
public final class BindCardClickListener2 implements View.OnClickListener {
    public final AddBankCardByCodeActivity activity;

    public BindCardClickListener2(AddBankCardByCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PostBindBankCardParamsBean postBindBankCardParamsBean = activity.bankCardParams;
        // Without bankCardParams the click is dropped and no request is made.
        if (postBindBankCardParamsBean == null) {
            return;
        }
        AddBankCardByCodeViewModel viewModel = activity.mViewModel;
        String cardholder = postBindBankCardParamsBean.getCardholder();
        String bankCardNumber = activity.bankCardParams.getBankCardNumber();
        String bankInfoId = activity.bankCardParams.getBankInfoId();
        String openingBank = activity.bankCardParams.getOpeningBank();
        String reservedMobile = activity.bankCardParams.getReservedMobile();
        // The view model's repository is cast, so this throws if it is not an
        // AddBankCardByCodeRepository.
        AddBankCardByCodeRepository repository = (AddBankCardByCodeRepository) viewModel.mRepository;
        BaseLiveData<BaseLiveDataWrapper<BaseStringData>> bindBankCardData = viewModel.stringData;
        HashMap map = new HashMap<>();
        map.put("cardholder", cardholder);
        map.put("bankCardNumber", bankCardNumber);
        map.put("bankInfoId", bankInfoId);
        map.put("openingBank", openingBank);
        map.put("reservedMobile", reservedMobile);
        // signChannel is always the literal "1"; the other five values come straight from
        // bankCardParams without any checks.
        map.put("signChannel", "1");
        // The map is serialized with JSONObject and sent as application/json with UTF-8; because
        // it is a HashMap, the key order in the JSON is not fixed.
        repository.rxjava(bindBankCardData,
                repository.apiService()
                        .postBindBankCard(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                                new JSONObject(map).toString())),
                new AddBankCardByCodeObserver(repository, bindBankCardData));
    }
}
