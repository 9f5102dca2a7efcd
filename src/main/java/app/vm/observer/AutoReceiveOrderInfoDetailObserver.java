/*
 * Casts a successful response to AutoReceiveOrderInfoDetailBean, passes it through
 * AutoGrabOrderRepository.success and sets the result on liveData. Errors are not overridden, so a
 * failed request leaves liveData as it was unless BaseObserver itself changes it.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.auto_grab_order.AutoReceiveOrderInfoDetailBean;
import quaralix.esaipay.com.app.repository.AutoGrabOrderRepository;

public class AutoReceiveOrderInfoDetailObserver extends BaseObserver {
        public final AutoGrabOrderRepository repository;
        public final BaseLiveData liveData;

        public AutoReceiveOrderInfoDetailObserver(AutoGrabOrderRepository repository, BaseLiveData liveData) {
            this.repository = repository;
            this.liveData = liveData;
        }

    @Override
    public void onSuccess(Object response) {
        // The detail bean type is fixed by this cast; a different response type throws
        // ClassCastException at this point.
        AutoReceiveOrderInfoDetailBean mData = (AutoReceiveOrderInfoDetailBean) response;
        liveData.setValue(repository.success(mData));
    }
}
