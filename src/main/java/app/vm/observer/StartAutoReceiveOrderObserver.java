/*
 * Sends both results of an AutoGrabOrderRepository request to one liveData. A success is cast to
 * StartAutoReceiveOrderBean and wrapped by repository.success, and a failure's BaseErrorBean is
 * wrapped by repository.error.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.auto_grab_order.StartAutoReceiveOrderBean;
import quaralix.esaipay.com.app.repository.AutoGrabOrderRepository;

public class StartAutoReceiveOrderObserver extends BaseObserver {
        public final AutoGrabOrderRepository repository;
        public final BaseLiveData liveData;

        public StartAutoReceiveOrderObserver(AutoGrabOrderRepository repository, BaseLiveData liveData) {
            this.repository = repository;
            this.liveData = liveData;
        }

    @Override
    public void onSuccess(Object response) {
        // Any response that is not a StartAutoReceiveOrderBean throws ClassCastException here,
        // before liveData is set.
        StartAutoReceiveOrderBean mData = (StartAutoReceiveOrderBean) response;
        liveData.setValue(repository.success(mData));
    }

    @Override
    public void onError(BaseErrorBean errorBean) {
        // Overriding onError means a failed request also gives liveData a new value, so it is not
        // left showing an earlier result.
        liveData.setValue(repository.error(errorBean));
    }
}
