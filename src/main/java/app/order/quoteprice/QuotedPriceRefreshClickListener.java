/*
 * Refresh handler for the quoted-price list that resets the fragment's filters and then reloads
 * the list with request type 3 and the reset values.
 */
package app.order.quoteprice;

import android.view.View;

import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfQuotedPriceFragment;

public final class QuotedPriceRefreshClickListener implements View.OnClickListener {
    public final WaitingOrderListOfQuotedPriceFragment fragment;

    public QuotedPriceRefreshClickListener(WaitingOrderListOfQuotedPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Resetting must come first, because the reload reads the fragment's selected distance,
        // ids, sort and status right after.
        fragment.resetFilters();
        int requestType = 3;
        ((QuotedPriceOrderPresenter) fragment.mPresenter).loadQuoteOrderList(true, requestType, fragment.selectedDistance, fragment.selectedCategoryIds, fragment.selectedSort, fragment.selectedStatus);
    }
}
