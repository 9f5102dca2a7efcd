/*
 * Maps a successful BooleanBean result through AutoQuoteRepository into the caller's BaseLiveData.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.repository.AutoQuoteRepository;

public class AutoQuoteBooleanCheckObserver extends BaseObserver {
    public final AutoQuoteRepository repository;
    public final BaseLiveData liveData;

    public AutoQuoteBooleanCheckObserver(AutoQuoteRepository repository, BaseLiveData autoQuoteIntegerLiveData) {
        this.repository = repository;
        this.liveData = autoQuoteIntegerLiveData;
    }

    /**
     * onError is inherited from BaseObserver, so a failed request sets nothing on this live data.
     */
    @Override
    public void onSuccess(Object value) {
        // A result that is not a BooleanBean throws ClassCastException; null passes through to the
        // repository.
        BooleanBean bean = (BooleanBean) value;
        liveData.setValue(repository.success(bean));
    }
}
