/*
 * Pull-to-refresh callback that starts two requests without waiting between them. One is an
 * EasyHttp GET answered through OrderFlagCallback for the presenter. The other is loadOrders with
 * isRefresh set to true, which resets pageIndex to 1. The keyword is read from addContent at the
 * moment of the refresh.
 */
package app.search.order.callback;

import com.zhouyou.http.EasyHttp;

import quaralix.esaipay.com.app.ui.activity.search.SearchOrderListActivity;

public final class RefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    public final SearchOrderListActivity activity;

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        SearchOrderPresenterImpl presenter = (SearchOrderPresenterImpl) activity.presenter;
        // Checks the auto account setting, then reloads the first page
        EasyHttp.get("qualifiedWorker/workerAccount/requiredSetAutoAccount").execute(new OrderFlagCallback(presenter));
        SearchOrderPresenter searchPresenter = activity.presenter;
        String keyword = activity.addContent.getText().toString();
        ((SearchOrderPresenterImpl) searchPresenter).loadOrders(true, keyword);
    }

    public RefreshListener(SearchOrderListActivity searchOrderListActivity) {
        this.activity = searchOrderListActivity;
    }
}
