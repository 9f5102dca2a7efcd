/*
 * Routes a StartAutoQuoteBean result or a BaseErrorBean through AutoQuoteRepository and publishes
 * each mapped value on one BaseLiveData.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.StartAutoQuoteBean;
import quaralix.esaipay.com.app.repository.AutoQuoteRepository;

public class AutoQuoteStartObserver extends BaseObserver {
    public final AutoQuoteRepository repository;
    public final BaseLiveData liveData;

    public AutoQuoteStartObserver( AutoQuoteRepository repository, BaseLiveData autoQuoteIntegerLiveData) {
        this.repository = repository;
        this.liveData = autoQuoteIntegerLiveData;
    }

    /**
     * This is the only AutoQuote observer here that overrides onError, so its observers also
     * receive the repository's mapped error value.
     */
    @Override
    public void onError(BaseErrorBean errorBean) {
        // super.onError is not called, so BaseObserver's default error handling is skipped.
        liveData.setValue(repository.error(errorBean));
    }

    @Override
    public void onSuccess(Object value) {
        // Any other result type throws ClassCastException before the live data changes.
        StartAutoQuoteBean bean = (StartAutoQuoteBean) value;
        liveData.setValue(repository.success(bean));
    }
}
