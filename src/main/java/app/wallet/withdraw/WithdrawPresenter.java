/*
 * Holds the WithdrawView that the callbacks and observers here reach through mView, after they
 * check isAttach.
 */
package app.wallet.withdraw;

import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BasePresenter;

public class WithdrawPresenter extends BaseMvpPresenter<WithdrawView>
    implements BasePresenter {

  public WithdrawPresenter(WithdrawView mView) {
    super(mView);
  }
}
