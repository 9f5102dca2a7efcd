/*
 * Click handler that clears the fixed-price filter selection and reloads the first page of orders.
 */
package app.order.quoteprice;

import android.view.View;

import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfFixedPriceFragment;

public final class FixedPriceReloadClickListener implements View.OnClickListener {
    public final WaitingOrderListOfFixedPriceFragment fragment;

    public FixedPriceReloadClickListener(WaitingOrderListOfFixedPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        WaitingOrderListOfFixedPriceFragment this_ = this.fragment;
        // resetSelection runs before the filter fields are read into the request. Load type 3 with
        // pullToRefresh true then asks for page one with the blocking loading dialog.
        this_.resetSelection();
        ((QuotedPriceOrderPresenter) this_.mPresenter).loadPendingOrderList(true, 3, this_.distanceFilter, this_.selectedCategoryIds, this_.sortFilter, this_.minPriceFilter, this_.maxPriceFilter);
    }
}
