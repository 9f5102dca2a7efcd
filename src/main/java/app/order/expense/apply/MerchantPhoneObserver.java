/*
 * Casts a merchant-phone response to TradeOrderMerchantPhoneData and hands it to
 * showMerchantPhone, skipping the view once the presenter has detached. Failures are left to the
 * base observer.
 */
package app.order.expense.apply;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.TradeOrderMerchantPhoneData;

public class MerchantPhoneObserver extends BaseObserver {

    public final FeeApplyPresenter presenter;

    public MerchantPhoneObserver(FeeApplyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object merchantPhone) {
        TradeOrderMerchantPhoneData phoneData = (TradeOrderMerchantPhoneData) merchantPhone;
        if (!presenter.isAttach()) return;
        presenter.mView.showMerchantPhone(phoneData);
    }
}
