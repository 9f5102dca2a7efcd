/*
 * On each emission of an RxJava stream, the value is ignored and a new
 * WaitForSettlementRefreshTask is posted to the activity's UI thread.
 */
package app.order.list.callback;

import quaralix.esaipay.com.app.ui.fragment.order.list.WaitForSettlementFragment;

public final class WaitForSettlementTickConsumer implements io.reactivex.functions.Consumer {
    public final WaitForSettlementFragment fragment;

    public WaitForSettlementTickConsumer(WaitForSettlementFragment waitForSettlementFragment) {
        this.fragment = waitForSettlementFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // requireActivity throws if a tick arrives after the fragment has detached.
        fragment.requireActivity().runOnUiThread(new WaitForSettlementRefreshTask(fragment));
    }
}
