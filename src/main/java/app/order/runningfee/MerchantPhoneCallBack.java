/*
 * Fetches the merchant's phone for the running-fee presenter. The start, completion and error
 * callbacks are empty. A successful JSON reply reaches showMerchantPhone only while the presenter
 * is attached.
 */
package app.order.runningfee;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import common.util.StringUtils;
import quaralix.esaipay.com.app.bean.TradeOrderMerchantPhoneData;

import app.util.JsonUtils;

public class MerchantPhoneCallBack extends CallBack {
  public final RunningFeePresenter presenter;

  public MerchantPhoneCallBack(RunningFeePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onStart() {

  }

  @Override
  public void onCompleted() {

  }

  /**
   * Failures are silent: no message is shown and the view stays as it was.
   */
  @Override
  public void onError(ApiException e) {

  }

  @Override
  public void onSuccess(Object o) {
    String response = (String) o;
    if (!presenter.isAttach()) {
      return;
    }
    TradeOrderMerchantPhoneData orderDetailByPayOrderID = JsonUtils.fromJson(response, TradeOrderMerchantPhoneData.class);
    // A null parse, a null payload or an empty contact phone skips the view call entirely.
    if (orderDetailByPayOrderID != null
      && orderDetailByPayOrderID.getPayload() != null
      && !StringUtils.isEmpty(orderDetailByPayOrderID.getPayload().getOrderContactsPhone())) {
      presenter.mView.showMerchantPhone(orderDetailByPayOrderID);
    }



  }
}
