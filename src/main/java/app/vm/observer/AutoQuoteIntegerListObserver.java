/*
 * Casts a successful result to IntegerListBean, maps it through AutoQuoteRepository and sets the
 * result on the given BaseLiveData.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.IntegerListBean;
import quaralix.esaipay.com.app.repository.AutoQuoteRepository;

public class AutoQuoteIntegerListObserver extends BaseObserver {

    public final AutoQuoteRepository repository;
    public final BaseLiveData liveData;

    public AutoQuoteIntegerListObserver( AutoQuoteRepository repository, BaseLiveData autoQuoteBaseLiveData) {
        this.repository = repository;
        this.liveData = autoQuoteBaseLiveData;
    }

    /**
     * Without an onError override, errors never reach this live data from this class.
     */
    @Override
    public void onSuccess(Object value) {
        // Any other result type throws ClassCastException; a null result is passed to
        // repository.success.
        IntegerListBean bean = (IntegerListBean) value;
        liveData.setValue(repository.success(bean));
    }

}
