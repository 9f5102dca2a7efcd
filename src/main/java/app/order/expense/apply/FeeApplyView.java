/*
 * Callbacks the fee application screen implements, so that the observers and callbacks in this
 * package can push each loaded result, or an error message, into the UI.
 */
package app.order.expense.apply;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.bean.EnableExtensionPaysBean;
import quaralix.esaipay.com.app.bean.OrderDetailByPayOrderID;
import quaralix.esaipay.com.app.bean.OrderExpressPickBean;
import quaralix.esaipay.com.app.bean.TradeOrderMerchantPhoneData;

public interface FeeApplyView extends BaseView {
    void showOrderDetail(OrderDetailByPayOrderID.DataBean detail);                  // 展示订单详情
    void showUploadedImage(String url);                                             // 展示已上传的图片
    void showMerchantPhone(TradeOrderMerchantPhoneData phoneData);                  // 展示商户电话
    /**
     * Receives the payload from BooleanDataObserver's success path.
     */
    void showBooleanResult(BaseBooleanData result);
    /**
     * Filled by ExtensionPaysObserver.
     */
    void showExtensionPays(EnableExtensionPaysBean extensionPays);
    /**
     * Filled by ExpressPickObserver, whose failures go to showError rather than showErrorMessage.
     */
    void showExpressPick(OrderExpressPickBean expressPick);
    void showErrorMessage(String msg);                                              // 展示异常信息
}
