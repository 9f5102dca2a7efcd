/*
 * Deferred task that starts an automatic pull-to-refresh on the fixed-price order list while that
 * list is still empty.
 */
package app.order.quoteprice;

import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfFixedPriceFragment;

public final class EmptyListRefreshRunnable implements Runnable {
    public final WaitingOrderListOfFixedPriceFragment fragment;

    public EmptyListRefreshRunnable(WaitingOrderListOfFixedPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        WaitingOrderListOfFixedPriceFragment this_ = this.fragment;
        // The refresh fires only when the fragment is visible, its adapter exists and holds no
        // orders, and the refresh layout is present; a list that already has data is left alone.
        if (this_.isSupportVisible() && this_.orderAdapter != null && this_.orderAdapter.getData().size() <= 0) {
            if (this_.refreshLayout != null) {
                this_.refreshLayout.autoRefresh();
            }
        }
    }
}
