/*
 * Casts a successful response to RangeSettingsBean and publishes what
 * AutoGrabOrderRepository.success returns for it through liveData. Failures are not overridden and
 * follow BaseObserver's default handling.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.auto_grab_order.RangeSettingsBean;
import quaralix.esaipay.com.app.repository.AutoGrabOrderRepository;

public class RangeSettingsObserver extends BaseObserver {
    public final AutoGrabOrderRepository repository;
    public final BaseLiveData liveData;

    public RangeSettingsObserver(AutoGrabOrderRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object response) {
        // The cast requires a RangeSettingsBean; any other response type throws before liveData is
        // set.
        RangeSettingsBean mData = (RangeSettingsBean) response;
        liveData.setValue(repository.success(mData));
    }
}
