/*
 * Forwards a successful BaseBean response through AutoGrabOrderRepository.success into liveData.
 * Error callbacks are not overridden, so they fall to BaseObserver, and liveData is only written
 * on success.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.repository.AutoGrabOrderRepository;

public class AutoGrabOrderSubmitObserver extends BaseObserver {
    public final AutoGrabOrderRepository repository;
    public final BaseLiveData liveData;

    public AutoGrabOrderSubmitObserver(AutoGrabOrderRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object response) {
        // If the response is not a BaseBean, ClassCastException is raised and setValue below does
        // not run.
        BaseBean mData = (BaseBean) response;
        liveData.setValue(repository.success(mData));
    }
}
