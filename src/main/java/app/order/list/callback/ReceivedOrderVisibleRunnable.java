/*
 * Calls the fragment's refreshOrderList only while the fragment is visible, so timer ticks skip
 * hidden tabs.
 */
package app.order.list.callback;

import quaralix.esaipay.com.app.ui.fragment.order.list.ReceivedOrderListFragment;

public final class ReceivedOrderVisibleRunnable implements Runnable {
    public final ReceivedOrderListFragment fragment;

    public ReceivedOrderVisibleRunnable(ReceivedOrderListFragment receivedOrderListFragment) {
        this.fragment = receivedOrderListFragment;
    }

    @Override
    public final void run() {
        if (fragment.isSupportVisible()) {
            fragment.refreshOrderList();
        }
    }
}
