/*
 * Load-more footer for BaseQuickAdapter lists. It supplies the view_loadmore layout and the child
 * view ids the adapter switches between for its loading, failed and no-more-data states.
 */
package app.home.order;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import quaralix.esaipay.com.app.R;

public class CustomLoadMoreView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.view_loadmore;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
