/*
 * Delivers the running-fee detail to the presenter's view. On success it hides the swipe loading
 * and shows the cast result. On error it runs the base handling, hides the loading and toasts the
 * error text.
 */
package app.order.runningfee;

import android.annotation.SuppressLint;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.GetRunningFeeDetail;

import app.util.ToastUtils;

public class RunningFeeDetailObserver extends BaseObserver {
  public final RunningFeePresenter presenter;

  public RunningFeeDetailObserver(RunningFeePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  @SuppressLint("AutoDispose")
  public void onSuccess(Object baseErrorBean) {
    // Neither callback checks isAttach, so mView must still be usable whenever the reply arrives.
    GetRunningFeeDetail runningFeeDetail= (GetRunningFeeDetail) baseErrorBean;
    presenter.mView.hideSwipLoading();
    presenter.mView.showRunningFeeDetail(runningFeeDetail);
  }

  @Override
  public void onError(BaseErrorBean baseErrorBean) {
    super.onError(baseErrorBean);
    presenter.mView.hideSwipLoading();
    ToastUtils.showToast(baseErrorBean.getError());
  }
}
