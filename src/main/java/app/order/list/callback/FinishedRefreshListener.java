/*
 * Load-more handler for FinishedFragment: it requests FINISHED orders with the flag false, then
 * tells the adapter that loading has finished.
 */
package app.order.list.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import quaralix.esaipay.com.app.ui.fragment.order.list.FinishedFragment;

public final class FinishedRefreshListener implements OnLoadMoreListener {
    public final FinishedFragment fragment;

    public FinishedRefreshListener(FinishedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        fragment.presenter.loadReceivedOrders(false, "FINISHED");
        // It calls loadMoreComplete right after starting the request, not when the data arrives.
        fragment.adapter.loadMoreComplete();
    }
}
