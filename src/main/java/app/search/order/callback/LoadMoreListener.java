/*
 * Load-more callback for the refresh layout. It reads the current text of addContent and calls
 * loadOrders with isRefresh set to false, which makes pageIndex advance by one before the request.
 */
package app.search.order.callback;

import quaralix.esaipay.com.app.ui.activity.search.SearchOrderListActivity;

public final class LoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    public final SearchOrderListActivity activity;

    @Override
    public final void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        SearchOrderPresenter presenter = activity.presenter;
        String keyword = activity.addContent.getText().toString();
        ((SearchOrderPresenterImpl) presenter).loadOrders(false, keyword);
    }

    public LoadMoreListener(SearchOrderListActivity searchOrderListActivity) {
        this.activity = searchOrderListActivity;
    }
}
