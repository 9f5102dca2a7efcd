/*
 * Receives the response to the withdrawal posted by PayPassInputCallback and passes it unchanged
 * to the view. On success that is the parsed WorkerWithdrawBean, with no success-flag check here.
 * On error it is the whole BaseErrorBean, so the view can read its code and message. Both calls
 * are skipped when the view is detached.
 */
package app.wallet.withdraw;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.WorkerWithdrawBean;

public class WorkerWithdrawObserver extends BaseObserver {

  public final WithdrawPresenter presenter;

  public WorkerWithdrawObserver(WithdrawPresenter presenter) {

    this.presenter = presenter;
  }

  @Override public void onError(BaseErrorBean baseBeanV2) {

    if (!presenter.isAttach()) {
      return;
    }

    presenter.mView.showWorkerWithdrawError(baseBeanV2);
  }

  @Override public void onSuccess(Object response) {

    WorkerWithdrawBean result = (WorkerWithdrawBean) response;
    if (presenter.isAttach()) {
      presenter.mView.showWorkerWithdraw(result);
    }
  }
}
