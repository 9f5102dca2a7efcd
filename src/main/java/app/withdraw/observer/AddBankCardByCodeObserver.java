/*
 * Uses the same flow as the boolean variant, but for a string result. onSuccess casts the response
 * to BaseStringData, passes it through repository.success and sets the returned value on liveData.
 * Failures are left to BaseObserver's inherited onError.
 */
package app.withdraw.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.vm.repository.withdraw.AddBankCardByCodeRepository;

/**
 * Description: 描述：AddBankCardByCodeObserver
 */
public class AddBankCardByCodeObserver extends BaseObserver {

    public final BaseLiveData liveData;
    public final AddBankCardByCodeRepository repository;

    public AddBankCardByCodeObserver(AddBankCardByCodeRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {

        // Any other response type throws ClassCastException here, before liveData is touched.
        BaseStringData data = (BaseStringData) o;
        liveData.setValue(repository.success(data));
    }
}
