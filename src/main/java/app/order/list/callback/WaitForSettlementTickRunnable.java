package app.order.list.callback;

import app.home.order.WorkerOrderPresenter;
import quaralix.esaipay.com.app.ui.fragment.order.list.WaitForSettlementFragment;

/**
 * Runs on the UI thread for each tick of WaitForSettlementTickConsumer. Only a visible fragment
 * reloads its WAIT_FOR_SETTLEMENT orders.
 */
public final class WaitForSettlementTickRunnable implements Runnable {
    public final WaitForSettlementFragment fragment;

    public WaitForSettlementTickRunnable(WaitForSettlementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.isSupportVisible()) {
            ((WorkerOrderPresenter) fragment.mPresenter).loadReceivedOrders(true, "WAIT_FOR_SETTLEMENT");
        }
    }
}
