/*
 * Timer tick handler: the tick value is ignored and a RefreshRunnable is posted to the UI thread.
 * requireActivity throws if the fragment is detached at tick time.
 */
package app.wallet.penalty;

import quaralix.esaipay.com.app.ui.fragment.wallet.WalletFragment;

public final class TimerConsumer implements io.reactivex.functions.Consumer {
    public final WalletFragment fragment;

    public TimerConsumer(WalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object tick) {
        fragment.requireActivity().runOnUiThread(new RefreshRunnable(fragment));
    }
}
