package app.order.list.callback;

import app.home.order.WorkerOrderPresenter;

import l.w.a.b.b.i_2;
import l.w.a.b.f.b;

import quaralix.esaipay.com.app.ui.fragment.order.list.WaitForSettlementFragment;

public final class WaitForSettlementRefreshListener implements b {
    public final WaitForSettlementFragment fragment;

    public WaitForSettlementRefreshListener(WaitForSettlementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void B(i_2 it) {
        WaitForSettlementFragment fragment = this.fragment;
        ((WorkerOrderPresenter) fragment.mPresenter).loadOrders(false, "WAIT_FOR_SETTLEMENT");
        // Pull-to-refresh passes false where load-more passes true. Load-more state is closed as
        // soon as loadOrders returns.
        fragment.adapter.loadMoreComplete();
    }
}
