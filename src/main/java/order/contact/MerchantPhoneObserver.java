/*
 * Success handler for the merchant-phone request: it casts the payload to
 * TradeOrderMerchantPhoneData and passes it to showMerchantPhone if the presenter is attached. It
 * overrides no onError, so errors follow BaseObserver's own handling.
 */
package order.contact;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.TradeOrderMerchantPhoneData;

public class MerchantPhoneObserver extends BaseObserver {
    public final OrderContactPresenter presenter;

    public MerchantPhoneObserver(OrderContactPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        TradeOrderMerchantPhoneData merchantPhoneData = (TradeOrderMerchantPhoneData) data;
        if (!presenter.isAttach()) {
            return;
        } else {
            presenter.mView.showMerchantPhone(merchantPhoneData);
        }

    }

}
