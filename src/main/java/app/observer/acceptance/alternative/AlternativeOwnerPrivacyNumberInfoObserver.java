/*
 * Routes both outcomes of a privacy-number-info request through
 * AlternativeOwnerAcceptanceRepository and stores each mapped result in the given BaseLiveData.
 */
package app.observer.acceptance.alternative;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.PrivacyNumberInfoBean;
import quaralix.esaipay.com.app.repository.acceptance.AlternativeOwnerAcceptanceRepository;

public class AlternativeOwnerPrivacyNumberInfoObserver extends BaseObserver {

    public final AlternativeOwnerAcceptanceRepository repository;
    public final BaseLiveData liveData;

    public AlternativeOwnerPrivacyNumberInfoObserver(AlternativeOwnerAcceptanceRepository repository, BaseLiveData liveData) {
        super();
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onError(BaseErrorBean errorBean) {
        // The error goes to the same live data as success results, so observers must tell the two
        // apart by the object the repository returns.
        liveData.setValue(repository.error(errorBean));
    }

    @Override
    public void onSuccess(Object value) {
        // A value that is not a PrivacyNumberInfoBean throws ClassCastException before the live
        // data is touched; null passes the cast.
        PrivacyNumberInfoBean bean = (PrivacyNumberInfoBean) value;
        liveData.setValue(repository.success(bean));
    }
}
