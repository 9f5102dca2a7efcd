/*
 * Reports the result of submitting a card binding, with both outcomes going to the same liveData.
 * onSuccess passes the BaseStringData response through repository.success, and onError passes the
 * BaseErrorBean through repository.error. The screen therefore sees failures as values instead of
 * through BaseObserver.
 */
package app.withdraw.observer;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.vm.repository.withdraw.BindingBankCardRepository;

/**
 * Description: 描述：BindingBankCardResultObserver
 */
public class BindingBankCardResultObserver extends BaseObserver {

    public final BaseLiveData liveData;
    public final BindingBankCardRepository repository;

    public BindingBankCardResultObserver(BindingBankCardRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        BaseStringData data = (BaseStringData) o;
        liveData.setValue(repository.success(data));
    }

    @Override
    public void onError(BaseErrorBean baseErrorBean) {
        // Overrides BaseObserver's error handling without calling it; whatever repository.error
        // returns becomes the new value.
        liveData.setValue(repository.error(baseErrorBean));
    }
}
