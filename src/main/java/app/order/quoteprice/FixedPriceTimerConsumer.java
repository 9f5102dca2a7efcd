/*
 * Timer consumer that, on each emission, posts EmptyListRefreshRunnable for the fixed-price
 * fragment onto its activity's UI thread.
 */
package app.order.quoteprice;

import io.reactivex.functions.Consumer;
import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfFixedPriceFragment;

public final class FixedPriceTimerConsumer implements Consumer {
    public final WaitingOrderListOfFixedPriceFragment fragment;

    public FixedPriceTimerConsumer(WaitingOrderListOfFixedPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        Long tick = (Long) obj;
        // requireActivity throws IllegalStateException if a tick arrives after the fragment has
        // left its activity.
        this.fragment.requireActivity().runOnUiThread(new EmptyListRefreshRunnable(this.fragment));
    }
}
