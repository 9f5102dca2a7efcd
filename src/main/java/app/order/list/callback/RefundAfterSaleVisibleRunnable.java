/*
 * When run, refreshes the refund-after-sale fragment's data, but only while the fragment reports
 * itself visible. A run against a hidden fragment does nothing.
 */
package app.order.list.callback;

import quaralix.esaipay.com.app.ui.fragment.order.list.RefundAfterSaleFragment;

public final class RefundAfterSaleVisibleRunnable implements Runnable {
    public final RefundAfterSaleFragment fragment;

    public RefundAfterSaleVisibleRunnable(RefundAfterSaleFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.isSupportVisible()) {
            fragment.refreshData();
        }
    }
}
