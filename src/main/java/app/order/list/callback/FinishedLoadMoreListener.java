/*
 * Pull-to-refresh handler for FinishedFragment: it asks the presenter for FINISHED orders with the
 * flag true, then marks the adapter's load-more as complete.
 */
package app.order.list.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import quaralix.esaipay.com.app.ui.fragment.order.list.FinishedFragment;

public final class FinishedLoadMoreListener implements OnRefreshListener {
    public final FinishedFragment fragment;

    public FinishedLoadMoreListener(FinishedFragment finishedFragment) {
        this.fragment = finishedFragment;
    }

    @Override // com.scwang.smartrefresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout it) {
        // It passes true where FinishedRefreshListener's load-more passes false.
        fragment.presenter.loadReceivedOrders(true, "FINISHED");
        fragment.adapter.loadMoreComplete();
    }
}
