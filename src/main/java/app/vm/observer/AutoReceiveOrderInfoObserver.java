/*
 * Publishes a successful AutoReceiveOrderInfoBean response on liveData, wrapped by
 * AutoGrabOrderRepository.success. Only the success path is overridden; failures take
 * BaseObserver's default behaviour and do not write liveData here.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.auto_grab_order.AutoReceiveOrderInfoBean;
import quaralix.esaipay.com.app.repository.AutoGrabOrderRepository;

public class AutoReceiveOrderInfoObserver extends BaseObserver {
        public final AutoGrabOrderRepository repository;
        public final BaseLiveData liveData;

        public AutoReceiveOrderInfoObserver(AutoGrabOrderRepository repository, BaseLiveData liveData) {
            this.repository = repository;
            this.liveData = liveData;
        }

    @Override
    public void onSuccess(Object response) {
        // Casting first means a response of another type throws before repository.success or
        // setValue is reached.
        AutoReceiveOrderInfoBean mData = (AutoReceiveOrderInfoBean) response;
        liveData.setValue(repository.success(mData));
    }
}
