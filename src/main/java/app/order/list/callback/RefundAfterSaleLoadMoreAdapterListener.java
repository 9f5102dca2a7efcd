package app.order.list.callback;

import com.chad.library.adapter.base.BaseQuickAdapter;

import quaralix.esaipay.com.app.ui.fragment.order.list.RefundAfterSaleFragment;

/**
 * A single shared instance with no state. The callback only reads a RefundAfterSaleFragment static
 * and starts no page load.
 */
public final class RefundAfterSaleLoadMoreAdapterListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public static final RefundAfterSaleLoadMoreAdapterListener instance = new RefundAfterSaleLoadMoreAdapterListener();

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener
    public final void onLoadMoreRequested() {
        // Nothing to do: RefundAfterSaleFragment loads its next page through its refresh layout.
    }
}
