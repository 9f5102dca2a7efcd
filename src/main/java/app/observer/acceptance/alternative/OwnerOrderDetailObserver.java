/*
 * Delivers a successful OrderDetailBean, after OwnerAcceptanceRepository maps it, to the supplied
 * BaseLiveData.
 */
package app.observer.acceptance.alternative;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.OrderDetailBean;
import quaralix.esaipay.com.app.repository.acceptance.OwnerAcceptanceRepository;

public class OwnerOrderDetailObserver extends BaseObserver {

    public final OwnerAcceptanceRepository repository;
    public final BaseLiveData liveData;

    public OwnerOrderDetailObserver(OwnerAcceptanceRepository repository, BaseLiveData liveData) {
        super();
        this.repository = repository;
        this.liveData = liveData;
    }

    /**
     * Only success is handled here; errors take BaseObserver's inherited path, so observers of
     * this live data get no error value from this class.
     */
    @Override
    public void onSuccess(Object value) {
        // Any other type throws ClassCastException; null is passed on.
        OrderDetailBean bean = (OrderDetailBean) value;
        liveData.setValue(repository.success(bean));
    }
}
