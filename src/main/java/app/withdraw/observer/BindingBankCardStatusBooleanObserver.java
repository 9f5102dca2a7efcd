/*
 * Publishes a boolean result for the binding-status screen. onSuccess casts the response to
 * BooleanBean, converts it with BindingBankCardStatusRepository.success and sets it on liveData.
 * Its body matches BindingBankCardStatusCheckObserver line for line.
 */
package app.withdraw.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.vm.repository.withdraw.BindingBankCardStatusRepository;

/**
 * Description: 描述：BindingBankCardStatusBooleanObserver
 */
public class BindingBankCardStatusBooleanObserver extends BaseObserver {

    public final BaseLiveData liveData;
    public final BindingBankCardStatusRepository repository;

    public BindingBankCardStatusBooleanObserver(BindingBankCardStatusRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        // A response that is not a BooleanBean throws ClassCastException here.
        BooleanBean data = (BooleanBean) o;
        liveData.setValue(repository.success(data));
    }
}
