/*
 * On success, casts the response to PickUpGoodsBean and stores
 * PickUpGoodsAcceptanceRepository.success of it in liveData. onError is not overridden, so
 * BaseObserver handles failures.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.PickUpGoodsBean;
import quaralix.esaipay.com.app.vm.repository.PickUpGoodsAcceptanceRepository;

public class PickUpGoodsObserver extends BaseObserver {
    public final PickUpGoodsAcceptanceRepository repository;
    public final BaseLiveData liveData;

    public PickUpGoodsObserver(PickUpGoodsAcceptanceRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object response) {
        // A response of another type fails with ClassCastException here, and setValue is not
        // reached.
        PickUpGoodsBean mData = (PickUpGoodsBean) response;
        liveData.setValue(repository.success(mData));
    }
}
