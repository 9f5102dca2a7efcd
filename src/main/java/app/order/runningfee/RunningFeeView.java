/*
 * Lists the screen updates the running-fee callbacks push through RunningFeePresenter.mView.
 * Besides BaseView's methods, each of the six here takes one reply bean.
 */
package app.order.runningfee;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.GetRunningFeeDetail;
import quaralix.esaipay.com.app.bean.OrderDetailByPayOrderID;
import quaralix.esaipay.com.app.bean.OrderExpressPickBean;
import quaralix.esaipay.com.app.bean.RunningFeeWaitCheck;
import quaralix.esaipay.com.app.bean.TradeOrderMerchantPhoneData;

public interface RunningFeeView extends BaseView {

  void showBaseResult(BaseBean baseBean);

  void showRunningFeeDetail(GetRunningFeeDetail getRunningFeeDetail);

  void showRunningFeeWaitCheck(RunningFeeWaitCheck runningFeeWaitCheck);

  void showExpressPick(OrderExpressPickBean orderExpressPickBean);

  /**
   * Gets only the inner data bean, and gets null when OrderDetailCallBack's request fails.
   */
  void showOrderDetail(OrderDetailByPayOrderID.DataBean dataBean);

  void showMerchantPhone(TradeOrderMerchantPhoneData tradeOrderMerchantPhoneData);
}
