/*
 * On each emission of an RxJava stream, the value is ignored and a ReceivedOrderVisibleRunnable is
 * posted to the activity's UI thread to refresh the list there.
 */
package app.order.list.callback;

import quaralix.esaipay.com.app.ui.fragment.order.list.ReceivedOrderListFragment;

public final class ReceivedOrderTickConsumer implements io.reactivex.functions.Consumer {
    public final ReceivedOrderListFragment fragment;

    public ReceivedOrderTickConsumer(ReceivedOrderListFragment receivedOrderListFragment) {
        this.fragment = receivedOrderListFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // requireActivity throws if a tick arrives after the fragment has detached.
        fragment.requireActivity().runOnUiThread(new ReceivedOrderVisibleRunnable(fragment));
    }
}
