/*
 * Load-more handler for WaitForSettlementFragment. It requests WAIT_FOR_SETTLEMENT orders with the
 * flag false and does not call checkAutoAccountRequired, unlike the pull-to-refresh handler.
 */
package app.order.list.callback;

import app.home.order.WorkerOrderPresenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import quaralix.esaipay.com.app.ui.fragment.order.list.WaitForSettlementFragment;

public final class WaitForSettlementRefreshListener implements OnLoadMoreListener {
    public final WaitForSettlementFragment fragment;

    public WaitForSettlementRefreshListener(WaitForSettlementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        ((WorkerOrderPresenter) fragment.mPresenter).loadReceivedOrders(false, "WAIT_FOR_SETTLEMENT");
        // It runs right after the request starts, not when its data arrives.
        fragment.adapter.loadMoreComplete();
    }
}
