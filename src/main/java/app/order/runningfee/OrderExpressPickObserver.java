/*
 * Passes the result of an express-pick request to the presenter's view. Errors show their message
 * and successes go to showExpressPick; both are ignored while the presenter is detached.
 */
package app.order.runningfee;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.OrderExpressPickBean;

public class OrderExpressPickObserver extends BaseObserver {
  public final RunningFeePresenter presenter;

  public OrderExpressPickObserver(RunningFeePresenter presenter) {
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
    OrderExpressPickBean pickBean= (OrderExpressPickBean) baseErrorBean;
    if (!presenter.isAttach()) {
      return;
    }
    presenter.mView.showExpressPick(pickBean);

  }
}
