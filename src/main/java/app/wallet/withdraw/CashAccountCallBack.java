/*
 * Handles the response to a withdrawal-account request. onStart shows the loading view and onError
 * shows a message. onSuccess parses the raw JSON string into CashAccount; a code of 0 passes the
 * account data to the view and then chains a my-account request handled by MyAccountObserver, so
 * the account, the balance and today's amount load one after another. Each view call first checks
 * presenter.isAttach(), so nothing reaches a detached view.
 */
package app.wallet.withdraw;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.bean.CashAccount;
import quaralix.esaipay.com.app.service.IOrderApiService;

import app.util.RetrofitManager;
import app.util.ToastUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

//提现账号信息
public class CashAccountCallBack extends CallBack {

  public final WithdrawPresenter presenter;

  public CashAccountCallBack(WithdrawPresenter presenter) {

    this.presenter = presenter;
  }

  @Override public void onStart() {

    if (!presenter.isAttach()) {
      return;
    }

    presenter.mView.showLoading();
  }

  @Override public void onCompleted() {

  }

  @Override public void onError(ApiException e) {

    if (!presenter.isAttach()) {
      return;
    }
    presenter.mView.showError(ToastUtils.getErrorMessage(e));
  }

  @Override public void onSuccess(Object response) {

    // onSuccess expects the response to be the raw body string; any other type throws
    // ClassCastException here.
    String data = (String) response;

    if (presenter.isAttach()) {

      CashAccount result = com.blankj.utilcode.util.GsonUtils.fromJson(data, CashAccount.class);
      if (result.getCode() == 0) {
        presenter.mView.showCashAccount(result.getData());

        // This runs only after a code-0 result. The request runs on the io scheduler and is
        // observed on the main thread, so MyAccountObserver can update the view directly.
        RetrofitManager.createService(IOrderApiService.class)
            .getMyAccount()
            .subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread())
            .subscribe(new MyAccountObserver(presenter));

      } else {
        presenter.mView.showError("系统异常，请稍后重试");
      }
    }
  }
}
