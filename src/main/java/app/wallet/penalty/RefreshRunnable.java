/*
 * Reloads the wallet data only while the fragment is visible to the user; otherwise the tick is
 * skipped.
 */
package app.wallet.penalty;

import quaralix.esaipay.com.app.ui.fragment.wallet.WalletFragment;

public final class RefreshRunnable implements Runnable {
    public final WalletFragment fragment;

    public RefreshRunnable(WalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.isSupportVisible()) {
            fragment.loadWalletData();
        }
    }
}
