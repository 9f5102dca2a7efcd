/*
 * Pull-to-refresh handler for WaitForSettlementFragment. Through the presenter, cast to
 * WorkerOrderPresenter, it calls checkAutoAccountRequired and then reloads WAIT_FOR_SETTLEMENT
 * orders with the flag true. It then notifies the RushOrderMun router receiver and marks load-more
 * complete on the adapter.
 */
package app.order.list.callback;

import app.home.order.WorkerOrderPresenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import quaralix.esaipay.com.app.router.RushOrderMun;
import quaralix.esaipay.com.app.ui.fragment.order.list.WaitForSettlementFragment;

public final class WaitForSettlementLoadMoreListener implements OnRefreshListener {
    public final WaitForSettlementFragment fragment;

    public WaitForSettlementLoadMoreListener(WaitForSettlementFragment waitForSettlementFragment) {
        this.fragment = waitForSettlementFragment;
    }

    @Override // com.scwang.smartrefresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout it) {
        ((WorkerOrderPresenter) fragment.mPresenter).checkAutoAccountRequired();
        ((WorkerOrderPresenter) fragment.mPresenter).loadReceivedOrders(true, "WAIT_FOR_SETTLEMENT");
        // The router receiver is notified on each pull, as in the other tabs' refresh handlers.
        com.silencedut.router.Router.instance().getReceiver(RushOrderMun.class).rushOrderMun();
        // It is called right after the requests start, not when their data arrives.
        fragment.adapter.loadMoreComplete();
    }
}
