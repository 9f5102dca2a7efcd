/*
 * Delivers a successful BooleanBean, after AutoQuoteRepository maps it, to the supplied
 * BaseLiveData; its code matches AutoQuoteBooleanCheckObserver.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.repository.AutoQuoteRepository;

public class AutoQuoteBooleanObserver extends BaseObserver {

    public final AutoQuoteRepository repository;
    public final BaseLiveData liveData;

    public AutoQuoteBooleanObserver( AutoQuoteRepository repository, BaseLiveData autoQuoteIntegerLiveData) {
        this.repository = repository;
        this.liveData = autoQuoteIntegerLiveData;
    }

    /**
     * Only success is handled here, so failures stay with BaseObserver's inherited onError and
     * leave the live data unchanged.
     */
    @Override
    public void onSuccess(Object value) {
        // A mismatched result type throws ClassCastException.
        BooleanBean bean = (BooleanBean) value;
        liveData.setValue(repository.success(bean));
    }
}
