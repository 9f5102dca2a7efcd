/*
 * Click listener that takes the quoted-price fragment but keeps no reference to it and does
 * nothing on click.
 */
package app.order.quoteprice;

import android.view.View;

import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfQuotedPriceFragment;

public class QuotedPriceNoopClickListener implements View.OnClickListener {
    public QuotedPriceNoopClickListener(WaitingOrderListOfQuotedPriceFragment waitingOrderListOfQuotedPriceFragment) {
    }

    @Override
    public void onClick(View view) {
    }
}
