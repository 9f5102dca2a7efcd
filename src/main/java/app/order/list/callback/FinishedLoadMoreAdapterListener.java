package app.order.list.callback;

import com.chad.library.adapter.base.BaseQuickAdapter;

import quaralix.esaipay.com.app.ui.fragment.order.list.FinishedFragment;

/**
 * A single shared instance with no state. The callback only reads a FinishedFragment static and
 * starts no page load.
 */
public final class FinishedLoadMoreAdapterListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public static final FinishedLoadMoreAdapterListener instance = new FinishedLoadMoreAdapterListener();

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener
    public final void onLoadMoreRequested() {
        // Nothing to do: FinishedFragment loads its next page through its refresh layout.
    }
}
