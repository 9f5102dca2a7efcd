/*
 * Passes the pending-order total from a list response to the HomeDataPresenter's view, ignoring
 * the result when the view is detached or the payload is null.
 */
package app.home.order;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.order_list.PendingOrderListBean;

public class PendingOrderObserver2 extends BaseObserver {
    public final HomeDataPresenter presenter;

    public PendingOrderObserver2(HomeDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        PendingOrderListBean baseBean = (PendingOrderListBean) object;
        if (presenter.isAttach() && baseBean.getPayload() != null)
            presenter.mView.showPendingOrderCount(baseBean.getPayload().getTotalElements());
    }
}
