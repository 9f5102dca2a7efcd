/*
 * Maps a successful ShowPrivacyNumberEntryBean through OwnerAcceptanceRepository and sets the
 * result on the given BaseLiveData.
 */
package app.observer.acceptance.alternative;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.ShowPrivacyNumberEntryBean;
import quaralix.esaipay.com.app.repository.acceptance.OwnerAcceptanceRepository;

public class OwnerPrivacyNumberEntryObserver extends BaseObserver {

    public final OwnerAcceptanceRepository repository;
    public final BaseLiveData liveData;

    public OwnerPrivacyNumberEntryObserver(OwnerAcceptanceRepository repository, BaseLiveData liveData) {
        super();
        this.repository = repository;
        this.liveData = liveData;
    }

    /**
     * Without an onError override, failures are handled by BaseObserver alone and leave this live
     * data unchanged.
     */
    @Override
    public void onSuccess(Object value) {
        // A result that is not a ShowPrivacyNumberEntryBean throws ClassCastException before
        // anything is set.
        ShowPrivacyNumberEntryBean bean = (ShowPrivacyNumberEntryBean) value;
        liveData.setValue(repository.success(bean));
    }
}
