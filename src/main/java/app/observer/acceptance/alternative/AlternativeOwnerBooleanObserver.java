/*
 * Sends a BooleanBean result or a BaseErrorBean through AlternativeOwnerAcceptanceRepository, then
 * sets whatever the repository returns as the value of the supplied BaseLiveData.
 */
package app.observer.acceptance.alternative;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.repository.acceptance.AlternativeOwnerAcceptanceRepository;

public class AlternativeOwnerBooleanObserver extends BaseObserver {

    public final AlternativeOwnerAcceptanceRepository repository;
    public final BaseLiveData liveData;

    public AlternativeOwnerBooleanObserver(AlternativeOwnerAcceptanceRepository repository, BaseLiveData liveData) {
        super();
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onError(BaseErrorBean errorBean) {
        // super.onError is not called, so BaseObserver's own error handling is skipped and only
        // the repository's mapped error reaches the live data.
        liveData.setValue(repository.error(errorBean));
    }

    @Override
    public void onSuccess(Object value) {
        // A null value passes this cast and reaches repository.success as null.
        BooleanBean bean = (BooleanBean) value;
        liveData.setValue(repository.success(bean));
    }
}
