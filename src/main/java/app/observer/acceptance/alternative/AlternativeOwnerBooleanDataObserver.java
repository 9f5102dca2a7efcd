/*
 * Turns one request's outcome into a new value on the caller's BaseLiveData: a success value is
 * cast to BaseBooleanData and an error is passed along, and in both cases
 * AlternativeOwnerAcceptanceRepository maps it first.
 */
package app.observer.acceptance.alternative;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.repository.acceptance.AlternativeOwnerAcceptanceRepository;

public class AlternativeOwnerBooleanDataObserver extends BaseObserver {

    public final AlternativeOwnerAcceptanceRepository repository;
    public final BaseLiveData liveData;

    public AlternativeOwnerBooleanDataObserver(AlternativeOwnerAcceptanceRepository repository, BaseLiveData liveData) {
        super();
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onError(BaseErrorBean errorBean) {
        // The base class's error handling runs before the live data changes, so anything it does
        // happens before observers see the mapped error.
        super.onError(errorBean);
        liveData.setValue(repository.error(errorBean));
    }

    @Override
    public void onSuccess(Object value) {
        // A value of any other type throws ClassCastException here, and the live data keeps its
        // old value.
        BaseBooleanData booleanData = (BaseBooleanData) value;
        liveData.setValue(repository.success(booleanData));
    }
}
