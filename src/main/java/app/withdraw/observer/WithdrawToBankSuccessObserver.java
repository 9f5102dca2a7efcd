/*
 * Writes a successful WithdrawToBankRepository result, a PayloadAsBooleanBean, to the held live
 * data through repository.success. Only onSuccess is overridden, so this class itself writes
 * nothing to the live data when a request fails.
 */
package app.withdraw.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.PayloadAsBooleanBean;
import quaralix.esaipay.com.app.vm.repository.withdraw.WithdrawToBankRepository;

/**
 * Posts the successful result of a WithdrawToBankRepository request to the live data.
 */
public class WithdrawToBankSuccessObserver extends BaseObserver {
    public final WithdrawToBankRepository repository;

    public final BaseLiveData liveData;

    public WithdrawToBankSuccessObserver(WithdrawToBankRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        // A payload of any other type throws ClassCastException here and leaves the live data
        // unchanged.
        PayloadAsBooleanBean bean = (PayloadAsBooleanBean) o;
        liveData.setValue(repository.success(bean));
    }
}
