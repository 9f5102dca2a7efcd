/*
 * Passes the result of a request that yields a BaseBean to the presenter's view. Errors show their
 * message and successes go to showBaseResult; both are dropped while the presenter is not
 * attached.
 */
package app.order.runningfee;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.BaseBean;

public class BaseBeanObserver extends BaseObserver {
  public final RunningFeePresenter presenter;

  public BaseBeanObserver(RunningFeePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onComplete() {
    super.onComplete();
  }

  @Override
  public void onError(BaseErrorBean baseErrorBean) {
    if (!presenter.isAttach()) {
      return;
    }
    presenter.mView.showError(baseErrorBean.getError());
  }

  @Override
  public void onSuccess(Object baseErrorBean) {
    // The cast runs before the attach check, so a reply of another type throws even when detached.
    BaseBean pickBean= (BaseBean ) baseErrorBean;
    if (!presenter.isAttach()) {
      return;
    }
    presenter.mView.showBaseResult(pickBean);

  }
}
