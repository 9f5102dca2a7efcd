/*
 * Fetches the next page of fixed-price orders when the refresh layout asks for more. It reuses the
 * fragment's current distance, category, sort and price filters, so the new page matches the
 * filtered list.
 */
package app.order.quoteprice;

import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfFixedPriceFragment;

/**
 * 一口价订单列表 — 加载更多监听器
 */
public final class FixedPriceLoadMoreListener
        implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    /** 外部 Fragment 引用 */
    public final WaitingOrderListOfFixedPriceFragment fragment;

    @Override
    public final void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // 调用 Presenter 加载下一页
        ((QuotedPriceOrderPresenter) fragment.mPresenter).loadPendingOrderList(
                false, 0,  // false=加载更多
                fragment.distanceFilter, fragment.selectedCategoryIds,
                fragment.sortFilter, fragment.minPriceFilter, fragment.maxPriceFilter);
        // Called right after the request is issued, not when it returns, so the adapter's
        // load-more state ends at once.
        fragment.orderAdapter.loadMoreComplete();
    }

    public FixedPriceLoadMoreListener(WaitingOrderListOfFixedPriceFragment fragment) {
        this.fragment = fragment;
    }
}
