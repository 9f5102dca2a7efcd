/*
 * Delivers real-name authentication info to the card-binding flow. onSuccess casts the response to
 * GetRealNameAuthInfo, has BindingBankCardRepository.success turn it into the published value and
 * sets it on liveData. BaseObserver handles failures.
 */
package app.withdraw.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.GetRealNameAuthInfo;
import quaralix.esaipay.com.app.vm.repository.withdraw.BindingBankCardRepository;

/**
 * Description: 描述：BindingBankCardRealNameObserver
 */
public class BindingBankCardRealNameObserver extends BaseObserver {

    public final BaseLiveData liveData;
    public final BindingBankCardRepository repository;

    public BindingBankCardRealNameObserver(BindingBankCardRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        GetRealNameAuthInfo data = (GetRealNameAuthInfo) o;
        // Observers receive whatever repository.success returns for this bean.
        liveData.setValue(repository.success(data));
    }
}
