/*
 * Handles the success callback for an AutoGrabOrderRepository request by casting the response to
 * BaseBean and setting liveData to repository.success of it. Failures are not overridden here, so
 * they follow BaseObserver's inherited behaviour.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.repository.AutoGrabOrderRepository;

public class AutoGrabOrderReplyObserver extends BaseObserver {
    public final AutoGrabOrderRepository repository;
    public final BaseLiveData liveData;

    public AutoGrabOrderReplyObserver(AutoGrabOrderRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object response) {
        // The cast comes before setValue, so a wrongly typed response never reaches liveData.
        BaseBean mData = (BaseBean) response;
        liveData.setValue(repository.success(mData));
    }
}
