/*
 * Delivers the result of a cancel-reason request to the presenter's view. A success payload is
 * cast to CancelReasonBean and passed to showCancelReasons, and an error's text becomes an app
 * toast. Both paths do nothing once the presenter reports it is detached.
 */
package order.cancel;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.order.CancelReasonBean;

import app.util.OrderHelper;

public class CancelReasonObserver extends BaseObserver {
    public final CancelOrderPresenter presenter;

    public CancelReasonObserver(CancelOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(BaseErrorBean e) {
        if (!presenter.isAttach()) {
            return;
        } else {
            OrderHelper.showToastApp(e.getError());
        }

    }

    @Override
    public void onSuccess(Object data) {
        CancelReasonBean cancelReasonBean =( CancelReasonBean) data;
        if (!presenter.isAttach()) {
            return;
        } else {
            presenter.mView.showCancelReasons(cancelReasonBean);
        }

    }

}
