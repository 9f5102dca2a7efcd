/*
 * When the refresh layout asks for more, calls the presenter's loadReceivedOrders with false for
 * WAIT_FOR_SERVICE, then marks the adapter's load-more as complete.
 */
package app.order.list.callback;

import app.home.order.HomePresenterContract;
import quaralix.esaipay.com.app.ui.fragment.order.list.WaitForServiceFragment;

/**
 * 待服务列表加载更多监听器
 */
public final class WaitForServiceLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    public final WaitForServiceFragment fragment;

    public WaitForServiceLoadMoreListener(WaitForServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        ((HomePresenterContract) fragment.mPresenter).loadReceivedOrders(false, "WAIT_FOR_SERVICE");
        // This runs right after the request is issued, not when its result arrives.
        fragment.adapter.loadMoreComplete();
    }
}
