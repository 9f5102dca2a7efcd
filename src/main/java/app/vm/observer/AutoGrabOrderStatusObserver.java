/*
 * Takes the success result of an AutoGrabOrderRepository call, casts it to BaseBean and publishes
 * repository.success of it through liveData. There is no onError override, so BaseObserver decides
 * what happens on failure.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.repository.AutoGrabOrderRepository;

public class AutoGrabOrderStatusObserver extends BaseObserver {
    public final AutoGrabOrderRepository repository;
    public final BaseLiveData liveData;

    public AutoGrabOrderStatusObserver(AutoGrabOrderRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object response) {
        // The cast fixes the expected response type; anything other than a BaseBean throws here.
        BaseBean mData = (BaseBean) response;
        liveData.setValue(repository.success(mData));
    }
}
