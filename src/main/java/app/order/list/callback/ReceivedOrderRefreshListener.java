package app.order.list.callback;

import app.home.order.HomePresenterContract;

import l.w.a.b.b.i_2;
import l.w.a.b.f.b;

import quaralix.esaipay.com.app.ui.fragment.order.list.ReceivedOrderListFragment;

public final class ReceivedOrderRefreshListener implements b {
    public final ReceivedOrderListFragment fragment;

    public ReceivedOrderRefreshListener(ReceivedOrderListFragment receivedOrderListFragment) {
        this.fragment = receivedOrderListFragment;
    }

    @Override
    public final void B(i_2 it) {
        ReceivedOrderListFragment fragment = this.fragment;
        ((HomePresenterContract) fragment.mPresenter).loadReceivedOrders(false, fragment.orderLabel);
        fragment.adapter.loadMoreComplete();
    }
}
