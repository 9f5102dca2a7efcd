/*
 * Handles auto-grab calls that reply with a plain BaseBean: the repository maps the bean and the
 * result is set on the live data. Failures use BaseObserver's inherited onError.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.repository.AutoGrabOrderRepository;

public class AutoGrabBaseObserver extends BaseObserver {
    public final AutoGrabOrderRepository repository;
    public final BaseLiveData liveData;

    public AutoGrabBaseObserver(AutoGrabOrderRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        // The cast fails with ClassCastException for any other result type.
        BaseBean bean = (BaseBean) o;
        liveData.setValue(repository.success(bean));
    }
}
