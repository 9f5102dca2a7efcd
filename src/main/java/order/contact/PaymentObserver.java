/*
 * Routes the payment request's result to the presenter's view. On success the payload is cast to
 * BaseBean and passed to showPayResult, and on failure the whole BaseErrorBean goes to showError2.
 * Both paths are dropped while the presenter is detached.
 */
package order.contact;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.BaseBean;

public class PaymentObserver extends BaseObserver {
    public final OrderContactPresenter presenter;

    public PaymentObserver(OrderContactPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(BaseErrorBean e) {
        if (!presenter.isAttach()) {
            return;
        } else {
            presenter.mView.showError2(e);
        }

    }

    @Override
    public void onSuccess(Object data) {
        BaseBean baseBean = (BaseBean) data;
        if (!presenter.isAttach()) {
            return;
        } else {
            presenter.mView.showPayResult(baseBean);
        }

    }
}
