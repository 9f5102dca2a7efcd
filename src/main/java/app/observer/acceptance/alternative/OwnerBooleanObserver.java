/*
 * Casts a successful result to BooleanBean, maps it with OwnerAcceptanceRepository and sets the
 * output on the caller's BaseLiveData.
 */
package app.observer.acceptance.alternative;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.repository.acceptance.OwnerAcceptanceRepository;

public class OwnerBooleanObserver extends BaseObserver {

    public final OwnerAcceptanceRepository repository;
    public final BaseLiveData liveData;

    public OwnerBooleanObserver(OwnerAcceptanceRepository repository, BaseLiveData liveData) {
        super();
        this.repository = repository;
        this.liveData = liveData;
    }

    /**
     * onError is not overridden, so failures are left to BaseObserver and never update this live
     * data.
     */
    @Override
    public void onSuccess(Object value) {
        // A mismatched result type throws ClassCastException here.
        BooleanBean bean = (BooleanBean) value;
        liveData.setValue(repository.success(bean));
    }
}
