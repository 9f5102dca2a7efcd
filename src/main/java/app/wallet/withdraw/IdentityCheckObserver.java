/*
 * Reports the identity check to the view as a boolean. On success it calls
 * showIdentityCheck(true). An error whose code is the string "10071" calls
 * showIdentityCheck(false), and any other error shows its message. The swipe loading indicator is
 * hidden both on completion and on error.
 */
package app.wallet.withdraw;

import android.text.TextUtils;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.CheckIdentityNameAndAlipayNameBean;

public class IdentityCheckObserver extends BaseObserver {

  public final WithdrawPresenter presenter;

  public IdentityCheckObserver(WithdrawPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onComplete() {
    super.onComplete();
    presenter.mView.hideSwipLoading();
  }

  @Override public void onError(BaseErrorBean baseBeanV2) {
    super.onError(baseBeanV2);
    if (!presenter.isAttach()) {
      return;
    }

    presenter.mView.hideSwipLoading();

    // TextUtils.equals accepts null, so an error without a code falls through to the generic
    // message instead of throwing.
    if(TextUtils.equals("10071", baseBeanV2.getErrorCode())) {
      presenter.mView.showIdentityCheck(false);
    } else {
      presenter.mView.showError(baseBeanV2.getError());
    }
  }

  @Override public void onSuccess(Object response) {

    CheckIdentityNameAndAlipayNameBean result = (CheckIdentityNameAndAlipayNameBean) response;

    if (presenter.isAttach()) {
      presenter.mView.showIdentityCheck(true);
    }
  }
}
