/*
 * Load-more listener for the fixed-price list that starts no request; its only action is reading a
 * static fragment value, and one shared INSTANCE serves since it holds no state.
 */
package app.order.quoteprice;

import com.chad.library.adapter.base.BaseQuickAdapter;

import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfFixedPriceFragment;

public final class FixedPriceNoopLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public static final FixedPriceNoopLoadMoreListener INSTANCE = new FixedPriceNoopLoadMoreListener();

    @Override
    public final void onLoadMoreRequested() {
        int i = WaitingOrderListOfFixedPriceFragment.defaultFlagValue;
    }
}
