/*
 * Delivers the result of an add-bank-card-by-code request to the screen. The constructor pairs a
 * repository with a live-data holder. onSuccess casts the response to BaseBooleanData, has the
 * repository convert it, and sets the result on liveData.
 */
package app.withdraw.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.vm.repository.withdraw.AddBankCardByCodeRepository;

/**
 * Description: 描述：AddBankCardByCodeBooleanObserver
 */
public class AddBankCardByCodeBooleanObserver extends BaseObserver {

    public final BaseLiveData liveData;
    public final AddBankCardByCodeRepository repository;

    public AddBankCardByCodeBooleanObserver(AddBankCardByCodeRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        // If the call delivers any other type, this throws ClassCastException.
        BaseBooleanData data = (BaseBooleanData) o;
        liveData.setValue(repository.success(data));
    }
}
