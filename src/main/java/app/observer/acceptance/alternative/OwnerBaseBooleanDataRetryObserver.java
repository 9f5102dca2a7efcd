/*
 * Handles a BaseBooleanData result or an error the same way OwnerBaseBooleanDataObserver does,
 * mapping each through OwnerAcceptanceRepository into the given BaseLiveData.
 */
package app.observer.acceptance.alternative;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.repository.acceptance.OwnerAcceptanceRepository;

public class OwnerBaseBooleanDataRetryObserver extends BaseObserver {

    public final OwnerAcceptanceRepository repository;
    public final BaseLiveData liveData;

    public OwnerBaseBooleanDataRetryObserver(OwnerAcceptanceRepository repository, BaseLiveData liveData) {
        super();
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onError(BaseErrorBean errorBean) {
        // Errors go to the same live data as successes, and super.onError is skipped, so
        // BaseObserver's default error handling does not run.
        liveData.setValue(repository.error(errorBean));
    }


    @Override
    public void onSuccess(Object value) {
        // Any other result type throws ClassCastException before the live data changes.
        BaseBooleanData booleanData = (BaseBooleanData) value;
        liveData.setValue(repository.success(booleanData));
    }
}
