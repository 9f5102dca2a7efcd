/*
 * Passes the pay-password check to the view. A successful response hands its boolean payload to
 * showPayPasswordSet, an unsuccessful one shows its message, and an error shows its error text.
 * Both handlers skip the view once the presenter is detached.
 */
package app.wallet.withdraw;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.PayloadAsBooleanBean;

public class PayPasswordObserver extends BaseObserver {

  public final WithdrawPresenter presenter;

  public PayPasswordObserver(WithdrawPresenter presenter) {

    this.presenter = presenter;
  }

  @Override public void onError(BaseErrorBean baseBeanV2) {
    super.onError(baseBeanV2);
    if (!presenter.isAttach()) {
      return;
    }
    presenter.mView.showError(baseBeanV2.getError());
  }

  @Override public void onSuccess(Object response) {

    PayloadAsBooleanBean result = (PayloadAsBooleanBean) response;
    if (presenter.isAttach()) {

      if (result.isSuccess()) {
        presenter.mView.showPayPasswordSet(result.getPayload());
      } else {
        presenter.mView.showError(result.getMsg());
      }
    }
  }
}
