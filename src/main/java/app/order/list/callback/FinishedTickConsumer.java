/*
 * On each emission of an RxJava stream, the value is ignored and a FinishedRefreshRunnable is
 * posted to the activity's UI thread.
 */
package app.order.list.callback;

import quaralix.esaipay.com.app.ui.fragment.order.list.FinishedFragment;

public final class FinishedTickConsumer implements io.reactivex.functions.Consumer {
    public final FinishedFragment fragment;

    public FinishedTickConsumer(FinishedFragment finishedFragment) {
        this.fragment = finishedFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // requireActivity throws if the fragment is no longer attached when a tick arrives.
        fragment.requireActivity().runOnUiThread(new FinishedRefreshRunnable(fragment));
    }
}
