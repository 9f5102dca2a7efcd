/*
 * Load-more handler for the points detail screen; it asks the screen's presenter for the next
 * page.
 */
package app.grade.detail;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import quaralix.esaipay.com.app.ui.fragment.me.grade.detail.DetailActivity;

/**
 * 负责监听加载更多积分信息的回调
 */
public final class DetailLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    public final DetailActivity activity;

    public DetailLoadMoreListener(DetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Passing false makes the presenter advance its page instead of resetting it.
     */
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        ((IntegralDetailPresenterImpl) activity.presenter).loadIntegralList(false);
    }
}
