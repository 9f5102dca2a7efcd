package app.order.list.callback;

import l.w.a.b.b.i_2;
import l.w.a.b.f.c;

import quaralix.esaipay.com.app.ui.fragment.order.list.FinishedFragment;

public final class FinishedLoadMoreListener implements c {
    public final FinishedFragment fragment;

    public FinishedLoadMoreListener(FinishedFragment finishedFragment) {
        this.fragment = finishedFragment;
    }

    @Override // l.w.a.b.f.c
    public final void N(i_2 it) {
        FinishedFragment fragment = this.fragment;
        // Load-more passes true, and pull-to-refresh passes false, for the same FINISHED label.
        fragment.presenter.loadReceivedOrders(true, "FINISHED");
        fragment.adapter.loadMoreComplete();
    }
}
