/*
 * Delivers a successful OrderExpressMerchantPhoneBean, after PickUpGoodsResultRepository maps it,
 * to the caller's BaseLiveData.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.OrderExpressMerchantPhoneBean;
import quaralix.esaipay.com.app.vm.repository.PickUpGoodsResultRepository;

public class PickUpGoodsResultMerchantPhoneObserver extends BaseObserver {
    public final PickUpGoodsResultRepository repository;
    public final BaseLiveData liveData;

    public PickUpGoodsResultMerchantPhoneObserver(PickUpGoodsResultRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    /**
     * Only success is handled here; a failed request leaves the live data untouched and goes to
     * BaseObserver's inherited onError.
     */
    @Override
    public void onSuccess(Object value) {
        // A result that is not an OrderExpressMerchantPhoneBean throws ClassCastException before
        // anything is set.
        OrderExpressMerchantPhoneBean mOrderExpressMerchantPhoneBean = (OrderExpressMerchantPhoneBean) value;
        liveData.setValue(repository.success(mOrderExpressMerchantPhoneBean));
    }
}
