package app.order.quoteprice;

import com.chad.library.adapter.base.BaseQuickAdapter;

import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfQuotedPriceFragment;

public final class EmptyLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * The class keeps no state, so this one shared instance serves every adapter it is set on.
     */
    public static final EmptyLoadMoreListener INSTANCE = new EmptyLoadMoreListener();

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener
    public final void onLoadMoreRequested() {
        // Only reads the fragment's static state; no further page is loaded here.
        // Nothing to do: the quoted-price list loads its next page through its refresh layout.
    }
}
