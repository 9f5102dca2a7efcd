/*
 * Forwards real-name authentication info to the add-card screen. onSuccess casts the response to
 * GetRealNameAuthInfo, lets AddBankCardRepository.success build the value and sets it on liveData.
 * There is no onError override, so errors go to BaseObserver.
 */
package app.withdraw.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.GetRealNameAuthInfo;
import quaralix.esaipay.com.app.vm.repository.withdraw.AddBankCardRepository;

/**
 * Description: 描述：AddBankCardRealNameObserver
 */
public class AddBankCardRealNameObserver extends BaseObserver {

    public final BaseLiveData liveData;
    public final AddBankCardRepository repository;

    public AddBankCardRealNameObserver(AddBankCardRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        GetRealNameAuthInfo data = (GetRealNameAuthInfo) o;
        // Observers of liveData receive the repository's return value, not the raw bean.
        liveData.setValue(repository.success(data));
    }
}
