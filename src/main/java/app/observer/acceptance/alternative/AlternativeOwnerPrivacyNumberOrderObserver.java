/*
 * Maps a successful PrivacyNumberOrderBean result through AlternativeOwnerAcceptanceRepository
 * into the caller's BaseLiveData.
 */
package app.observer.acceptance.alternative;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.PrivacyNumberOrderBean;
import quaralix.esaipay.com.app.repository.acceptance.AlternativeOwnerAcceptanceRepository;

public class AlternativeOwnerPrivacyNumberOrderObserver extends BaseObserver {

    public final AlternativeOwnerAcceptanceRepository repository;
    public final BaseLiveData liveData;

    public AlternativeOwnerPrivacyNumberOrderObserver(AlternativeOwnerAcceptanceRepository repository, BaseLiveData liveData) {
        super();
        this.repository = repository;
        this.liveData = liveData;
    }

    /**
     * Only success is overridden, so errors fall through to BaseObserver's inherited onError and
     * this class never writes them to the live data.
     */
    @Override
    public void onSuccess(Object value) {
        // A result of any other type throws ClassCastException here.
        PrivacyNumberOrderBean bean = (PrivacyNumberOrderBean) value;
        liveData.setValue(repository.success(bean));
    }
}
