/*
 * Publishes the result of a binding-status check. onSuccess casts the response to BooleanBean, has
 * BindingBankCardStatusRepository.success produce the value and sets it on liveData. Errors are
 * left to the inherited BaseObserver handling.
 */
package app.withdraw.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.vm.repository.withdraw.BindingBankCardStatusRepository;

/**
 * Description: 描述：BindingBankCardStatusCheckObserver
 */
public class BindingBankCardStatusCheckObserver extends BaseObserver {

    public final BaseLiveData liveData;
    public final BindingBankCardStatusRepository repository;

    public BindingBankCardStatusCheckObserver(BindingBankCardStatusRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        // The cast fails with ClassCastException for any type other than BooleanBean.
        BooleanBean data = (BooleanBean) o;
        liveData.setValue(repository.success(data));
    }
}
