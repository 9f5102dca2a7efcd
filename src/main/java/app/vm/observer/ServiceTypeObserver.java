/*
 * Publishes a successful ServiceTypeBean response on liveData after it goes through
 * AutoGrabOrderRepository.success. Only onSuccess is overridden; errors use BaseObserver's
 * inherited handling.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.auto_grab_order.ServiceTypeBean;
import quaralix.esaipay.com.app.repository.AutoGrabOrderRepository;

public class ServiceTypeObserver extends BaseObserver {
    public final AutoGrabOrderRepository repository;
    public final BaseLiveData liveData;

    public ServiceTypeObserver(AutoGrabOrderRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object response) {
        // The cast requires a ServiceTypeBean; another type throws ClassCastException and liveData
        // is left unchanged.
        ServiceTypeBean mData = (ServiceTypeBean) response;
        liveData.setValue(repository.success(mData));
    }
}
