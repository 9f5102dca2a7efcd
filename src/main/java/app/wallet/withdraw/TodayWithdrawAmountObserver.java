/*
 * The last step of the account load chain. A successful today-amount response is passed whole to
 * showTodayWithdrawAmount, and an unsuccessful one shows its message. While the presenter is
 * detached, neither reaches the view.
 */
package app.wallet.withdraw;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.TodayWithdrawAmountBean;

public class TodayWithdrawAmountObserver extends BaseObserver {

  public final WithdrawPresenter presenter;

  public TodayWithdrawAmountObserver(WithdrawPresenter presenter) {

    this.presenter = presenter;
  }

  @Override public void onSuccess(Object response) {

    TodayWithdrawAmountBean result = (TodayWithdrawAmountBean) response;
    if (presenter.isAttach()) {
      if (result.isSuccess()) {
        presenter.mView.showTodayWithdrawAmount(result);
      } else {
        presenter.mView.showError(result.getMsg());
      }
    }
  }
}
