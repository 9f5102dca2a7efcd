/*
 * Reports a BooleanBean reply for worker-change audit calls: onSuccess casts it, maps it with
 * ChangeWorkerAuditRepository.success and sets the value on the live data. Failures use
 * BaseObserver's inherited handling.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.vm.repository.ChangeWorkerAuditRepository;

public class ChangeWorkerAuditBooleanObserver extends BaseObserver {
    public final ChangeWorkerAuditRepository repository;
    public final BaseLiveData liveData;

    public ChangeWorkerAuditBooleanObserver(ChangeWorkerAuditRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        // A result of another type throws ClassCastException here.
        BooleanBean bean = (BooleanBean) o;
        liveData.setValue(repository.success(bean));
    }
}
