/*
 * Click handler that closes the fixed-price fragment's filterPopup; the field is read at click
 * time, so the popup must exist before the first click.
 */
package app.order.quoteprice;

import android.view.View;

import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfFixedPriceFragment;

public final class FixedPriceDismissClickListener implements View.OnClickListener {
    public final WaitingOrderListOfFixedPriceFragment fragment;

    public FixedPriceDismissClickListener(WaitingOrderListOfFixedPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.filterPopup.dismiss();
    }
}
