/*
 * Sends a BaseStringData result or a BaseErrorBean through OwnerAcceptanceRepository and stores
 * the returned value in the caller's BaseLiveData.
 */
package app.observer.acceptance.alternative;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.repository.acceptance.OwnerAcceptanceRepository;

public class OwnerStringDataObserver extends BaseObserver {

    public final OwnerAcceptanceRepository repository;
    public final BaseLiveData liveData;

    public OwnerStringDataObserver(OwnerAcceptanceRepository repository, BaseLiveData liveData) {
        super();
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onError(BaseErrorBean errorBean) {
        // Success and error share one live data, so observers must use the repository's returned
        // object to tell them apart.
        liveData.setValue(repository.error(errorBean));
    }

    @Override
    public void onSuccess(Object value) {
        // A result of any other type throws ClassCastException before the live data is updated.
        BaseStringData stringData = (BaseStringData) value;
        liveData.setValue(repository.success(stringData));
    }
}
