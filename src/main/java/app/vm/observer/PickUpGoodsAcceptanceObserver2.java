/*
 * Maps a successful PickUpGoodsBean through PickUpGoodsAcceptanceRepository and sets the returned
 * value on the supplied BaseLiveData.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.PickUpGoodsBean;
import quaralix.esaipay.com.app.vm.repository.PickUpGoodsAcceptanceRepository;

public class PickUpGoodsAcceptanceObserver2 extends BaseObserver {

    public final PickUpGoodsAcceptanceRepository repository;
    public final BaseLiveData liveData;

    public PickUpGoodsAcceptanceObserver2(PickUpGoodsAcceptanceRepository repository,BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    /**
     * onError is not overridden, so failures are handled only by BaseObserver and do not update
     * this live data.
     */
    @Override
    public void onSuccess(Object value) {
        // A result of any other type throws ClassCastException here.
        PickUpGoodsBean pickUpGoodsBean = (PickUpGoodsBean) value;
        liveData.setValue(repository.success(pickUpGoodsBean));
    }
}
