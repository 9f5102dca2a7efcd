/*
 * The second step of the account load chained from CashAccountCallBack. A successful result shows
 * the account payload and then requests today's withdrawable amount, which
 * TodayWithdrawAmountObserver handles while HideLoadingOnStop hides the loading view at the end.
 * An unsuccessful result or an error shows an error message, and no further request is made.
 */
package app.wallet.withdraw;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.account.MyAccountBean;
import quaralix.esaipay.com.app.service.IWalletApiService;

import app.util.RetrofitManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyAccountObserver extends BaseObserver {

  public final WithdrawPresenter presenter;

  public MyAccountObserver(WithdrawPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onError(BaseErrorBean baseBeanV2) {

    presenter.mView.showError(baseBeanV2.getError());
  }

  @Override public void onSuccess(Object response) {

    MyAccountBean result = (MyAccountBean) response;
    if (result.isSuccess()) {
      presenter.mView.showMyAccount(result.getPayload());

      // subscribeOn applies to the whole chain wherever it is placed, so the request runs on io
      // while results still arrive on the main thread.
      RetrofitManager.createService(IWalletApiService.class)
          .getTodayWithdrawableAmount()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(
              Schedulers.io())
          .doFinally(new HideLoadingOnStop(presenter))
          .subscribe(new TodayWithdrawAmountObserver(presenter));
    } else {
      presenter.mView.showError("系统异常，请稍后重试");
    }
  }
}
