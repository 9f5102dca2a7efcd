/*
 * Turns a request result into a wrapper built by WithdrawToBankRepository and writes it to the
 * held live data. onError wraps the error bean through repository.error, and onSuccess wraps the
 * payload through repository.success. Both paths replace the live data value with setValue.
 */
package app.withdraw.observer;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.vm.repository.withdraw.WithdrawToBankRepository;

/**
 * Posts the success or error result of a WithdrawToBankRepository request to the live data.
 */
public class WithdrawToBankResultObserver extends BaseObserver {
    public final WithdrawToBankRepository repository;

    /**
     * The live data is a raw type, so setValue accepts whichever wrapper the repository returns.
     */
    public final BaseLiveData liveData;

    public WithdrawToBankResultObserver(WithdrawToBankRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onError(BaseErrorBean error) {
        liveData.setValue(repository.error(error));
    }

    @Override
    public void onSuccess(Object o) {
        // The payload must be a BaseStringData; any other type throws ClassCastException before
        // the live data changes.
        BaseStringData result = (BaseStringData) o;
        liveData.setValue(repository.success(result));
    }
}
