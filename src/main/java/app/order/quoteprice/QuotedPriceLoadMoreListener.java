/*
 * Requests the next page of quoted-price orders using the fragment's selected distance,
 * categories, sort and status, then ends the adapter's load-more state without waiting for the
 * response.
 */
package app.order.quoteprice;

import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfQuotedPriceFragment;

/**
 * 抢单列表 — 加载更多监听器
 */
public final class QuotedPriceLoadMoreListener
        implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    /** 外部 Fragment 引用 */
    public final WaitingOrderListOfQuotedPriceFragment fragment;

    /**
     * Uses the same filter fields as the reload in QuotedPriceRefreshListener, so each new page
     * continues the list that the refresh built.
     */
    @Override
    public final void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        ((QuotedPriceOrderPresenter) fragment.mPresenter).loadQuoteOrderList(
                false, 0,  // false=加载更多
                fragment.selectedDistance, fragment.selectedCategoryIds,
                fragment.selectedSort, fragment.selectedStatus);
        fragment.pendingOrderAdapter.loadMoreComplete();
    }

    public QuotedPriceLoadMoreListener(WaitingOrderListOfQuotedPriceFragment fragment) {
        this.fragment = fragment;
    }
}
