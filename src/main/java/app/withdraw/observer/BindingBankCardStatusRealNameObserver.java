/*
 * Sends real-name authentication info to the binding-status screen. onSuccess casts the response
 * to GetRealNameAuthInfo, converts it with BindingBankCardStatusRepository.success and sets the
 * result on liveData. There is no onError override, so failures follow BaseObserver.
 */
package app.withdraw.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.GetRealNameAuthInfo;
import quaralix.esaipay.com.app.vm.repository.withdraw.BindingBankCardStatusRepository;

/**
 * Description: 描述：BindingBankCardStatusRealNameObserver
 */
public class BindingBankCardStatusRealNameObserver extends BaseObserver {

    public final BaseLiveData liveData;
    public final BindingBankCardStatusRepository repository;

    /**
     * The repository and live-data holder are fixed at construction in public final fields.
     */
    public BindingBankCardStatusRealNameObserver(BindingBankCardStatusRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        GetRealNameAuthInfo data = (GetRealNameAuthInfo) o;
        liveData.setValue(repository.success(data));
    }
}
