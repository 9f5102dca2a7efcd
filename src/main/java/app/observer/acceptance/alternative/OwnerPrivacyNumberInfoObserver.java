/*
 * Routes a PrivacyNumberInfoBean result or a BaseErrorBean through OwnerAcceptanceRepository and
 * publishes each mapped value on one shared BaseLiveData.
 */
package app.observer.acceptance.alternative;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.PrivacyNumberInfoBean;
import quaralix.esaipay.com.app.repository.acceptance.OwnerAcceptanceRepository;

public class OwnerPrivacyNumberInfoObserver extends BaseObserver {

    public final OwnerAcceptanceRepository repository;
    public final BaseLiveData liveData;

    public OwnerPrivacyNumberInfoObserver(OwnerAcceptanceRepository repository, BaseLiveData liveData) {
        super();
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onError(BaseErrorBean errorBean) {
        // super.onError is skipped, so the repository's mapped error is the only error handling
        // done for this request.
        liveData.setValue(repository.error(errorBean));
    }


    @Override
    public void onSuccess(Object value) {
        // Any other result type throws ClassCastException here; a null result is passed to
        // repository.success as null.
        PrivacyNumberInfoBean bean = (PrivacyNumberInfoBean) value;
        liveData.setValue(repository.success(bean));
    }
}
