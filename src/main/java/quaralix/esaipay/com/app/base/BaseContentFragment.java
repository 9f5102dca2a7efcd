/*
 * Adds pull-to-refresh to MVP fragments: initViews finds the refresh_layout view and wires a pull
 * to lazyFetchData, so a subclass that overrides initViews must call super before using
 * refreshLayout.
 */
package quaralix.esaipay.com.app.base;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.OutlinedCalls;

import quaralix.esaipay.com.app.R;

import app.base.listener.RefreshRunnable;

public abstract class BaseContentFragment<P extends BasePresenter>
        extends BaseMvpFragment<P> {
    public SwipeRefreshLayout refreshLayout;

    @Override
    public void initViews() {
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        refreshLayout = findView(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(this::lazyFetchData);
        OutlinedCalls.setRefreshEndTarget(4, refreshLayout, true);
        refreshLayout.setColorSchemeResources(R.color.colorAccent);
    }

    /**
     * 刷新是否可用
     *
     * @param enabled
     */
    public void showEnabled(boolean enabled) {
        refreshLayout.setEnabled(enabled);
    }

    /**
     * 控制刷新状态
     *
     * @param show
     */
    public void showRefreshing(boolean show) {
        // Posted to the view's queue rather than applied at once, so the change runs on the UI
        // thread after pending layout work.
        refreshLayout.post(new RefreshRunnable(this, show));
    }

}
