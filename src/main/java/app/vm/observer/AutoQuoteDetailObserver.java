/*
 * Delivers a successful AutoQuoteDetailBean response to liveData after it passes through
 * AutoQuoteRepository.success. Only success is handled here; errors use BaseObserver's inherited
 * onError.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.AutoQuoteDetailBean;
import quaralix.esaipay.com.app.repository.AutoQuoteRepository;

public class AutoQuoteDetailObserver extends BaseObserver {
    public final AutoQuoteRepository repository;
    public final BaseLiveData liveData;

    public AutoQuoteDetailObserver(AutoQuoteRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object response) {
        // The response must be an AutoQuoteDetailBean; any other type throws ClassCastException
        // before liveData changes.
        AutoQuoteDetailBean mData = (AutoQuoteDetailBean) response;
        liveData.setValue(repository.success(mData));
    }
}
