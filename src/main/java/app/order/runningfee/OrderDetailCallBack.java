/*
 * Loads an order's detail for the running-fee view, and each callback does nothing once the
 * presenter is detached. Completion hides the swipe loading, and an error sends null to
 * showOrderDetail. A parsed success sends its inner data, while an empty parse shows a generic
 * error.
 */
package app.order.runningfee;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import common.util.StringUtils;
import quaralix.esaipay.com.app.bean.OrderDetailByPayOrderID;

import app.util.JsonUtils;

public class OrderDetailCallBack extends CallBack {
  public final RunningFeePresenter presenter;

  public OrderDetailCallBack(RunningFeePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onStart() {

  }

  @Override
  public void onCompleted() {
    if (!presenter.isAttach()) {
      return;
    }
    presenter.mView.hideSwipLoading();

  }

  @Override
  public void onError(ApiException e) {
    if (!presenter.isAttach()) {
      return;
    }
    // On failure the view gets null instead of an error message.
    presenter.mView.showOrderDetail(null);
  }

  @Override
  public void onSuccess(Object o) {
    String response = (String) o;
    if (!presenter.isAttach()) {
      return;
    }
    OrderDetailByPayOrderID orderDetailByPayOrderID = JsonUtils.fromJson(response, OrderDetailByPayOrderID.class);
    // Only the parsed wrapper is tested, so a null getData() still reaches showOrderDetail.
    if (!StringUtils.isEmptyObject(orderDetailByPayOrderID)) {
      presenter.mView.showOrderDetail(orderDetailByPayOrderID.getData());
    }else {
      presenter.mView.showError("系统异常，请稍后重试");
    }
  }
}
