/*
 * Singleton load-more listener whose callback reads OrderListOfNotLoginFragment.defaultIndex into
 * a local and starts no request.
 */
package app.home.order;

import com.chad.library.adapter.base.BaseQuickAdapter;

import quaralix.esaipay.com.app.ui.fragment.home.OrderListOfNotLoginFragment;

public final class LoadMoreRequestListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public static final LoadMoreRequestListener INSTANCE = new LoadMoreRequestListener();

    @Override
    public final void onLoadMoreRequested() {
        int i = OrderListOfNotLoginFragment.defaultIndex;
    }
}
