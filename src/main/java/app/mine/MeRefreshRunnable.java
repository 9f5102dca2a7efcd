/*
 * Posted to the UI thread by MeRefreshConsumer; it refreshes the fragment's login view, and skips
 * the refresh while the fragment is not supportVisible.
 */
package app.mine;

import quaralix.esaipay.com.app.ui.fragment.me.MeFragment;

public final class MeRefreshRunnable implements Runnable {
    public final MeFragment fragment;

    @Override
    public final void run() {
        if (fragment.isSupportVisible()) {
            fragment.refreshLoginView();
        }
    }

    public MeRefreshRunnable(MeFragment fragment) {
        this.fragment = fragment;
    }
}
