/*
 * Casts a successful result to BaseBean, maps it with AutoQuoteRepository and sets the output on
 * the given BaseLiveData.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.repository.AutoQuoteRepository;

public class AutoQuoteBaseObserver extends BaseObserver {

    public final AutoQuoteRepository repository;
    public final BaseLiveData liveData;

    public AutoQuoteBaseObserver( AutoQuoteRepository repository, BaseLiveData autoQuoteBaseLiveData) {
        this.repository = repository;
        this.liveData = autoQuoteBaseLiveData;
    }

    /**
     * Errors are not overridden, so they go only to BaseObserver's inherited handling and this
     * live data is not updated on failure.
     */
    @Override
    public void onSuccess(Object value) {
        // Any other type throws ClassCastException here.
        BaseBean bean = (BaseBean) value;
        liveData.setValue(repository.success(bean));
    }

}
