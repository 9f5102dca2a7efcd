/*
 * Pages the refund-after-sale order list. On a pull-up it asks the fragment's presenter for more
 * REFUND_AFTER_SALE orders, passing false where the refresh listener passes true, and then marks
 * the adapter's load-more as complete.
 */
package app.order.list.callback;

import quaralix.esaipay.com.app.ui.fragment.order.list.RefundAfterSaleFragment;
import app.home.order.HomePresenterContract;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class RefundAfterSaleLoadMoreListener implements OnLoadMoreListener {

    public final RefundAfterSaleFragment fragment;

    public RefundAfterSaleLoadMoreListener(RefundAfterSaleFragment fragment) {

        this.fragment = fragment;

    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {

        ((HomePresenterContract) fragment.mPresenter).loadReceivedOrders(false, "REFUND_AFTER_SALE");
        // This runs as soon as the presenter call returns, not from a result callback.
        fragment.orderAdapter.loadMoreComplete();

    }
}
