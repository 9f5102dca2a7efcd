/*
 * Delivers pending review data for the worker-change audit: the PendingReviewBean result is mapped
 * by the repository and set on the live data. Errors stay with BaseObserver's onError.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.PendingReviewBean;
import quaralix.esaipay.com.app.vm.repository.ChangeWorkerAuditRepository;

public class ChangeWorkerAuditObserver extends BaseObserver {
    public final ChangeWorkerAuditRepository repository;
    public final BaseLiveData liveData;

    public ChangeWorkerAuditObserver(ChangeWorkerAuditRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        // The cast throws ClassCastException before setValue if the type differs.
        PendingReviewBean bean = (PendingReviewBean) o;
        liveData.setValue(repository.success(bean));
    }

}
