/*
 * Load-more handler for ReceivedOrderListFragment. It asks the presenter, cast to
 * HomePresenterContract, for the fragment's orderLabel with the flag false, then tells the adapter
 * loading has finished.
 */
package app.order.list.callback;

import app.home.order.HomePresenterContract;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import quaralix.esaipay.com.app.ui.fragment.order.list.ReceivedOrderListFragment;

public final class ReceivedOrderRefreshListener implements OnLoadMoreListener {
    public final ReceivedOrderListFragment fragment;

    public ReceivedOrderRefreshListener(ReceivedOrderListFragment receivedOrderListFragment) {
        this.fragment = receivedOrderListFragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        ((HomePresenterContract) fragment.mPresenter).loadReceivedOrders(false, fragment.orderLabel);
        // It runs right after the request starts, not when the data arrives.
        fragment.adapter.loadMoreComplete();
    }
}
