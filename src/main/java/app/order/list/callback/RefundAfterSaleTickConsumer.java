/*
 * On each emission of an RxJava stream, the value is ignored and a new
 * RefundAfterSaleVisibleRunnable is posted to the activity's UI thread.
 */
package app.order.list.callback;

import quaralix.esaipay.com.app.ui.fragment.order.list.RefundAfterSaleFragment;

public final class RefundAfterSaleTickConsumer implements io.reactivex.functions.Consumer {
    public final RefundAfterSaleFragment fragment;

    public RefundAfterSaleTickConsumer(RefundAfterSaleFragment refundAfterSaleFragment) {
        this.fragment = refundAfterSaleFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // requireActivity throws if the fragment is detached when a tick arrives.
        fragment.requireActivity().runOnUiThread(new RefundAfterSaleVisibleRunnable(fragment));
    }
}
