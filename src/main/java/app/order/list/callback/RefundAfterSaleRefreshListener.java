/*
 * Reloads the refund-after-sale list on a pull-down. It first asks the presenter to check whether
 * an auto account is required, then reloads REFUND_AFTER_SALE orders with true, then calls
 * rushOrderMun on the RushOrderMun receiver obtained from the router, and finally resets the
 * adapter's load-more state.
 */
package app.order.list.callback;

import quaralix.esaipay.com.app.router.RushOrderMun;
import quaralix.esaipay.com.app.ui.fragment.order.list.RefundAfterSaleFragment;
import app.home.order.HomePresenterContract;
import com.silencedut.router.Router;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class RefundAfterSaleRefreshListener implements OnRefreshListener {

    public final RefundAfterSaleFragment fragment;

    public RefundAfterSaleRefreshListener(RefundAfterSaleFragment fragment) {

        this.fragment = fragment;

    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {

        ((HomePresenterContract) fragment.mPresenter).checkAutoAccountRequired();
        ((HomePresenterContract) fragment.mPresenter).loadReceivedOrders(true, "REFUND_AFTER_SALE");
        // This notification is sent on every refresh, whether or not the order list changed.
        Router.instance().getReceiver(RushOrderMun.class).rushOrderMun();
        fragment.orderAdapter.loadMoreComplete();

    }
}
