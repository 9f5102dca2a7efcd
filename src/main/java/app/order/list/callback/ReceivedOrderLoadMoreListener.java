/*
 * Pull-to-refresh handler for ReceivedOrderListFragment. It reloads the fragment's current
 * orderLabel with the flag true through the presenter, notifies the RushOrderMun router receiver,
 * then marks the adapter's load-more as complete.
 */
package app.order.list.callback;

import app.home.order.HomePresenterContract;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import quaralix.esaipay.com.app.router.RushOrderMun;
import quaralix.esaipay.com.app.ui.fragment.order.list.ReceivedOrderListFragment;

public final class ReceivedOrderLoadMoreListener implements OnRefreshListener {
    public final ReceivedOrderListFragment fragment;

    public ReceivedOrderLoadMoreListener(ReceivedOrderListFragment receivedOrderListFragment) {
        this.fragment = receivedOrderListFragment;
    }

    @Override // com.scwang.smartrefresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout it) {
        ((HomePresenterContract) fragment.mPresenter).loadReceivedOrders(true, fragment.orderLabel);
        // The router receiver is notified on each pull, even before the reload finishes.
        com.silencedut.router.Router.instance().getReceiver(RushOrderMun.class).rushOrderMun();
        // loadMoreComplete runs right after the calls start, not when their data arrives.
        fragment.adapter.loadMoreComplete();
    }
}
