/*
 * Reports both outcomes of auto-grab calls that reply with a BooleanBean to one live data: success
 * maps the bean through repository.success, and failure maps the BaseErrorBean through
 * repository.error.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.repository.AutoGrabOrderRepository;

public class AutoGrabBooleanObserver extends BaseObserver {
    public final AutoGrabOrderRepository repository;
    public final BaseLiveData liveData;

    public AutoGrabBooleanObserver(AutoGrabOrderRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onError(BaseErrorBean bean) {
        // super.onError is not called, so BaseObserver's own error handling does not run for this
        // observer.
        liveData.setValue(repository.error(bean));
    }

    @Override
    public void onSuccess(Object o) {
        BooleanBean bean = (BooleanBean) o;
        liveData.setValue(repository.success(bean));
    }
}
