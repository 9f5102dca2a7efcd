package app.vm.observer.account.cancel;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.SendVerifyCodeBean;
import quaralix.esaipay.com.app.repository.account.cancel.CancelAccount3Repository;

/**
 * Delivers the cancellation SMS-code request to the given live data: the bean on success, the
 * error bean on failure. CancelAccount3Activity's SendVerifyCodeObserver reacts to both.
 */
public class CancelAccountCodeObserver extends BaseObserver {
    public final CancelAccount3Repository repository;
    public final BaseLiveData liveData;

    public CancelAccountCodeObserver(CancelAccount3Repository repository, BaseLiveData liveData) {
        super();
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onError(BaseErrorBean errorBean) {
        super.onError(errorBean);
        liveData.setValue(repository.error(errorBean));
    }

    @Override
    public void onSuccess(Object value) {
        liveData.setValue(repository.success((SendVerifyCodeBean) value));
    }
}
