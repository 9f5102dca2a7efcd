/*
 * Maps a successful PickUpGoodsBean through PickUpGoodsResultRepository into the supplied
 * BaseLiveData; its code matches PickUpGoodsResultBeanObserver.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.PickUpGoodsBean;
import quaralix.esaipay.com.app.vm.repository.PickUpGoodsResultRepository;

public class PickUpGoodsResultObserver extends BaseObserver {

    public final PickUpGoodsResultRepository repository;
    public final BaseLiveData liveData;

    public PickUpGoodsResultObserver(PickUpGoodsResultRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    /**
     * With no onError override, errors are handled only by BaseObserver and never reach this live
     * data.
     */
    @Override
    public void onSuccess(Object value) {
        // A mismatched result type throws ClassCastException.
        PickUpGoodsBean mPickUpGoodsBean = (PickUpGoodsBean) value;
        liveData.setValue(repository.success(mPickUpGoodsBean));
    }
}
