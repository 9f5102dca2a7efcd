/*
 * RxJava Consumer that ignores the emitted item and posts a QuotedPriceEmptyCheckTask for the
 * quoted-price fragment onto its activity's UI thread. requireActivity throws once the fragment is
 * detached.
 */
package app.order.quoteprice;

import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfQuotedPriceFragment;

public final class TickRefreshConsumer implements io.reactivex.functions.Consumer {
    public final WaitingOrderListOfQuotedPriceFragment fragment;

    @Override
    public final void accept(Object obj) {
        fragment.requireActivity().runOnUiThread(new QuotedPriceEmptyCheckTask(fragment));
    }

    public TickRefreshConsumer(WaitingOrderListOfQuotedPriceFragment fragment) {
        this.fragment = fragment;
    }
}
