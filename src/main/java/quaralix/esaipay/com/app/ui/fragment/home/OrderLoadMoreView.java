/*
 * Supplies the load-more footer for a BaseQuickAdapter list: the include_order_not_data layout,
 * plus the view ids the adapter switches between for its loading, failed and ended states.
 */
package quaralix.esaipay.com.app.ui.fragment.home;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import quaralix.esaipay.com.app.R;

public class OrderLoadMoreView extends LoadMoreView {


    @Override
    public int getLayoutId() {
        return R.layout.include_order_not_data;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.tv_load_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.tv_load_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.tv_load_end;
    }
}
