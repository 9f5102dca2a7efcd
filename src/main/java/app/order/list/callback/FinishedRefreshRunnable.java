/*
 * Reloads FINISHED orders with the flag true, but only when the fragment is visible, so timer
 * ticks skip the request for a hidden tab.
 */
package app.order.list.callback;

import quaralix.esaipay.com.app.ui.fragment.order.list.FinishedFragment;

public final class FinishedRefreshRunnable implements Runnable {
    public final FinishedFragment fragment;

    public FinishedRefreshRunnable(FinishedFragment finishedFragment) {
        this.fragment = finishedFragment;
    }

    @Override
    public final void run() {
        if (fragment.isSupportVisible()) {
            fragment.presenter.loadReceivedOrders(true, "FINISHED");
        }
    }
}
