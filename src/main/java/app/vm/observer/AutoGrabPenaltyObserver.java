/*
 * Delivers the penalty-payment reply for auto-grab orders: onSuccess casts the result to the
 * imported penalty bean, maps it through the repository and sets it on the live data. Errors go to
 * BaseObserver.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.DoAlipayPenalty;
import quaralix.esaipay.com.app.repository.AutoGrabOrderRepository;

public class AutoGrabPenaltyObserver extends BaseObserver {
    public final AutoGrabOrderRepository repository;
    public final BaseLiveData liveData;

    public AutoGrabPenaltyObserver(AutoGrabOrderRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        // Any other result type throws ClassCastException before setValue.
        DoAlipayPenalty bean = (DoAlipayPenalty) o;
        liveData.setValue(repository.success(bean));
    }
}
