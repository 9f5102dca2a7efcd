/*
 * View contract for the order-contact screen. OrderDetailCallBack uses showOrderDetail and
 * showMessage, PaymentObserver uses showPayResult and showError2, and MerchantPhoneObserver uses
 * showMerchantPhone.
 */
package order.contact;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.OrderDetailByPayOrderID;
import quaralix.esaipay.com.app.bean.TradeOrderMerchantPhoneData;

public interface OrderContactView extends BaseView {

    void showOrderDetail(OrderDetailByPayOrderID data);

    void showPayResult(BaseBean data);

    void showError2(BaseErrorBean data);

    void showMessage(String message);

    void showMerchantPhone(TradeOrderMerchantPhoneData data);

}
