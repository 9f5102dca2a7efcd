/*
 * Handles a withdrawal response from a callback-style HTTP client. Loading with a processing
 * message shows on start and hides on completion or error. Both outcomes end in
 * showWithdrawResult: success as the raw JSON string parsed into BaseData, failure converted by
 * CommonUtils.errorData. The view can therefore handle both in one method. Each step is skipped
 * when the view is detached.
 */
package app.wallet.withdraw;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.bean.BaseData;

//提现
public class WithdrawDataCallBack extends CallBack {

  public final WithdrawPresenter presenter;

  public WithdrawDataCallBack(WithdrawPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onStart() {

    if (!presenter.isAttach()) {
      return;
    }

    presenter.mView.showLoading("处理中...");
  }

  @Override public void onCompleted() {

    if (!presenter.isAttach()) {
      return;
    }

    presenter.mView.hideLoading();
  }

  @Override public void onError(ApiException e) {

    if (!presenter.isAttach()) {
      return;
    }

    presenter.mView.hideLoading();
    BaseData result = CommonUtils.errorData(e);
    presenter.mView.showWithdrawResult(result);
  }

  @Override public void onSuccess(Object response) {

    String data = (String) response;

    if (presenter.isAttach()) {

      BaseData result = com.blankj.utilcode.util.GsonUtils.fromJson(data, BaseData.class);
      presenter.mView.showWithdrawResult(result);
    }
  }
}
