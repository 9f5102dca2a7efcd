/*
 * Shared by the running-fee callbacks and observers, which reach the view through mView and gate
 * updates on isAttach; subscribe and unsubscribe do nothing.
 */
package app.order.runningfee;

import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BasePresenter;

public class RunningFeePresenter extends BaseMvpPresenter<RunningFeeView> implements BasePresenter {

  public RunningFeePresenter(RunningFeeView mView) {
    super(mView);
  }

  @Override
  public void subscribe() {

  }

  @Override
  public void unsubscribe() {

  }
}
