/*
 * Loads the running-fee wait-check state, and every callback is skipped while the presenter is
 * detached. The start shows the swipe loading and completion hides it. An error hides it and shows
 * the message from ToastUtils, and a successful JSON reply goes to showRunningFeeWaitCheck.
 */
package app.order.runningfee;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.bean.RunningFeeWaitCheck;

import app.util.JsonUtils;
import app.util.ToastUtils;

public class RunningFeeWaitCheckCallBack extends CallBack {
  public final RunningFeePresenter presenter;

  public RunningFeeWaitCheckCallBack(RunningFeePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onStart() {
    if (!presenter.isAttach()) {
      return;
    }
    presenter.mView.showSwipLoading();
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
    presenter.mView.hideSwipLoading();
    presenter.mView.showError(ToastUtils.getErrorMessage(e));
  }

  @Override
  public void onSuccess(Object o) {
    String response = (String) o;
    if (!presenter.isAttach()) {
      return;
    }
    // The parsed value goes to the view untested, with no null or payload check as
    // MerchantPhoneCallBack makes.
    RunningFeeWaitCheck runningFeeWaitCheck = JsonUtils.fromJson(response, RunningFeeWaitCheck.class);
    presenter.mView.showRunningFeeWaitCheck(runningFeeWaitCheck);
  }
}
