package app.order.list.callback;

import l.w.a.b.b.i_2;
import l.w.a.b.f.b;

import quaralix.esaipay.com.app.ui.fragment.order.list.FinishedFragment;

public final class FinishedRefreshListener implements b {
    public final FinishedFragment fragment;

    public FinishedRefreshListener(FinishedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void B(i_2 it) {
        FinishedFragment fragment = this.fragment;
        // Refresh reloads with false, then closes any pending load-more state on the adapter.
        fragment.presenter.loadReceivedOrders(false, "FINISHED");
        fragment.adapter.loadMoreComplete();
    }
}
