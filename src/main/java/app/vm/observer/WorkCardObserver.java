/*
 * Delivers the work card data: the MergeQualifiedWorkerMineSiteBean result is mapped by
 * WorkCardRepository.success and set on the live data. Failures use the onError that BaseObserver
 * supplies.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.MergeQualifiedWorkerMineSiteBean;
import quaralix.esaipay.com.app.vm.repository.WorkCardRepository;

public class WorkCardObserver extends BaseObserver {
    public final WorkCardRepository repository;
    public final BaseLiveData liveData;

    public WorkCardObserver(WorkCardRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        // Any other result type throws ClassCastException here.
        MergeQualifiedWorkerMineSiteBean bean = (MergeQualifiedWorkerMineSiteBean) o;
        liveData.setValue(repository.success(bean));
    }

}
