/*
 * Defers one setRefreshing call on a BaseContentFragment's refreshLayout until the runnable runs,
 * with the state fixed at construction.
 */
package app.base.listener;

import quaralix.esaipay.com.app.base.BaseContentFragment;

public final class RefreshRunnable implements Runnable {
    public final BaseContentFragment fragment;
    public final boolean refreshing;

    public RefreshRunnable(BaseContentFragment baseContentFragment, boolean refreshing) {
        this.fragment = baseContentFragment;
        this.refreshing = refreshing;
    }

    @Override
    public final void run() {
        BaseContentFragment baseContentFragment = this.fragment;
        boolean refreshing = this.refreshing;
        // The fragment's refreshLayout must already be set when this runs, or the call throws
        // NullPointerException.
        baseContentFragment.refreshLayout.setRefreshing(refreshing);
    }

}
