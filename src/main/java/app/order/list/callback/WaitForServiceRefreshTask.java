/*
 * Runnable that refreshes the wait-for-service orders only while isSupportVisible is true.
 * Otherwise running it does nothing.
 */
package app.order.list.callback;

import quaralix.esaipay.com.app.ui.fragment.order.list.WaitForServiceFragment;

/**
 * 页面可见时刷新列表
 */
public final class WaitForServiceRefreshTask implements Runnable {

    public final WaitForServiceFragment fragment;

    public WaitForServiceRefreshTask(WaitForServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isSupportVisible()) {
            fragment.refreshOrders();
        }
    }
}
