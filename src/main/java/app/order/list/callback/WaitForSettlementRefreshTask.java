/*
 * Runnable that calls reloadOrders on the wait-for-settlement fragment only when isSupportVisible
 * is true. Otherwise it does nothing.
 */
package app.order.list.callback;

import quaralix.esaipay.com.app.ui.fragment.order.list.WaitForSettlementFragment;

/**
 * 页面可见时刷新列表
 */
public final class WaitForSettlementRefreshTask implements Runnable {

    public final WaitForSettlementFragment fragment;

    public WaitForSettlementRefreshTask(WaitForSettlementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isSupportVisible()) {
            fragment.reloadOrders();
        }
    }
}
