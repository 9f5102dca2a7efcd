/*
 * Observer for a pending-order list request that reports only the count. While attached, it passes
 * the payload's getTotalElements() to showOrderCount.
 */
package app.home.order;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.order_list.PendingOrderListBean;

public class PendingOrderObserver extends BaseObserver {
    public final HomeDataPresenter presenter;

    public PendingOrderObserver(HomeDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        PendingOrderListBean iRet = (PendingOrderListBean) o;
        // A reply with a null payload updates nothing, and so does a detached view.
        if (presenter.isAttach() && iRet.getPayload() != null) {
            presenter.mView.showOrderCount(iRet.getPayload().getTotalElements());
        }
    }
}
