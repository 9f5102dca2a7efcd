/*
 * Casts a successful result to OrderExpressPickBean, maps it with PickUpGoodsResultRepository and
 * sets the output on the given BaseLiveData.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.OrderExpressPickBean;
import quaralix.esaipay.com.app.vm.repository.PickUpGoodsResultRepository;

public class PickUpGoodsResultPickObserver extends BaseObserver {

    public final PickUpGoodsResultRepository repository;
    public final BaseLiveData liveData;

    public PickUpGoodsResultPickObserver(PickUpGoodsResultRepository repository,BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    /**
     * onError is inherited from BaseObserver, so only successful pick results reach this live
     * data.
     */
    @Override
    public void onSuccess(Object value) {
        // Any other result type throws ClassCastException; a null result is passed to
        // repository.success.
        OrderExpressPickBean orderExpressPickBean = (OrderExpressPickBean) value;
        liveData.setValue(repository.success(orderExpressPickBean));
    }
}
