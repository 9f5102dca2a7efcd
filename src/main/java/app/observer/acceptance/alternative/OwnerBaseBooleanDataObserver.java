/*
 * Feeds a BaseBooleanData result or a BaseErrorBean through OwnerAcceptanceRepository and
 * publishes the repository's return value on the supplied BaseLiveData.
 */
package app.observer.acceptance.alternative;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.repository.acceptance.OwnerAcceptanceRepository;

public class OwnerBaseBooleanDataObserver extends BaseObserver {

    public final OwnerAcceptanceRepository repository;
    public final BaseLiveData liveData;

    public OwnerBaseBooleanDataObserver(OwnerAcceptanceRepository repository, BaseLiveData liveData) {
        super();
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onError(BaseErrorBean errorBean) {
        // super.onError is not called, so only the repository's mapped error is delivered, through
        // the same live data used for successes.
        liveData.setValue(repository.error(errorBean));
    }

    @Override
    public void onSuccess(Object value) {
        // The cast throws ClassCastException for any other result type; a null result reaches
        // repository.success unchanged.
        BaseBooleanData booleanData = (BaseBooleanData) value;
        liveData.setValue(repository.success(booleanData));
    }
}
