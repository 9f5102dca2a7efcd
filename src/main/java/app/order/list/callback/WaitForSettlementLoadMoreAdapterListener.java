package app.order.list.callback;

import com.chad.library.adapter.base.BaseQuickAdapter;

import quaralix.esaipay.com.app.ui.fragment.order.list.WaitForSettlementFragment;

/**
 * A single shared instance with no state. The callback only reads a WaitForSettlementFragment
 * static and starts no page load.
 */
public final class WaitForSettlementLoadMoreAdapterListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public static final WaitForSettlementLoadMoreAdapterListener instance = new WaitForSettlementLoadMoreAdapterListener();

    @Override
    public final void onLoadMoreRequested() {
        // Nothing to do: WaitForSettlementFragment loads its next page through its refresh layout.
    }
}
