/*
 * RxJava Consumer that ignores the emitted item and posts a MeRefreshRunnable to the fragment's
 * activity UI thread. requireActivity throws if the fragment is detached.
 */
package app.mine;

import quaralix.esaipay.com.app.ui.fragment.me.MeFragment;

public final class MeRefreshConsumer implements io.reactivex.functions.Consumer {
    public final MeFragment fragment;

    @Override
    public final void accept(Object obj) {
        fragment.requireActivity().runOnUiThread(new MeRefreshRunnable(fragment));
    }

    public MeRefreshConsumer(MeFragment fragment) {
        this.fragment = fragment;
    }
}
