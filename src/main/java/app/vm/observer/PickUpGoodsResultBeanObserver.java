/*
 * Casts a successful result to PickUpGoodsBean, maps it with PickUpGoodsResultRepository and
 * stores the output in the given BaseLiveData.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.PickUpGoodsBean;
import quaralix.esaipay.com.app.vm.repository.PickUpGoodsResultRepository;

public class PickUpGoodsResultBeanObserver extends BaseObserver {
    public final PickUpGoodsResultRepository repository;
    public final BaseLiveData liveData;

    public PickUpGoodsResultBeanObserver(PickUpGoodsResultRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    /**
     * Errors are left to BaseObserver's inherited onError, so this live data changes only on
     * success.
     */
    @Override
    public void onSuccess(Object value) {
        // Any other type throws ClassCastException; null is passed on.
        PickUpGoodsBean mPickUpGoodsBean = (PickUpGoodsBean) value;
        liveData.setValue(repository.success(mPickUpGoodsBean));
    }
}
