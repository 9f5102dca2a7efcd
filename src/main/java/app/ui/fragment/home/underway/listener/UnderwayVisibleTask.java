/*
 * UI-thread task that refreshes the underway fragment's order counts only while the fragment is
 * visible, so ticks that arrive while it is hidden do nothing.
 */
package app.ui.fragment.home.underway.listener;

import quaralix.esaipay.com.app.ui.fragment.home.un.UnderewayFragment;

public final class UnderwayVisibleTask implements Runnable {
    private final UnderewayFragment fragment;
    public UnderwayVisibleTask(UnderewayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isSupportVisible()) {
            fragment.loadOrderCounts();
        }
    }
}
