package app.order.list.callback;

import com.chad.library.adapter.base.BaseQuickAdapter;

import quaralix.esaipay.com.app.ui.fragment.order.list.ReceivedOrderListFragment;

/**
 * A single shared instance with no state. The callback only reads a ReceivedOrderListFragment
 * static and starts no page load.
 */
public final class ReceivedOrderLoadMoreAdapterListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public static final ReceivedOrderLoadMoreAdapterListener instance = new ReceivedOrderLoadMoreAdapterListener();

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener
    public final void onLoadMoreRequested() {
        // Nothing to do: ReceivedOrderListFragment loads its next page through its refresh layout.
    }
}
