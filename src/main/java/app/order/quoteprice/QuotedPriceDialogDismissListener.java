/*
 * Click handler that closes the quoted-price screen's filter popup. It calls dismiss on the
 * fragment's filterPopup, which must be non-null when the click arrives.
 */
package app.order.quoteprice;

import android.view.View;

import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfQuotedPriceFragment;

public final class QuotedPriceDialogDismissListener implements View.OnClickListener {
    public final WaitingOrderListOfQuotedPriceFragment fragment;

    public QuotedPriceDialogDismissListener(WaitingOrderListOfQuotedPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.filterPopup.dismiss();
    }
}
