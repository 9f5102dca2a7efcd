/*
 * Confirm handler for the quoted-price filter panel. It rebuilds selectedCategoryIds from every
 * checked subcategory. It then stores the chosen distance, sort, status and ids in a new
 * SelectionSureBean on the fragment and has the presenter reload the quoted-order list with
 * request type 2.
 */
package app.order.quoteprice;

import android.view.View;

import quaralix.esaipay.com.app.bean.order_list.SelectionSureBean;
import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfQuotedPriceFragment;

public final class QuotedPriceFilterClickListener implements View.OnClickListener {
    public final WaitingOrderListOfQuotedPriceFragment fragment;

    public QuotedPriceFilterClickListener(WaitingOrderListOfQuotedPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Clearing first makes the ids reflect only what is checked now, not choices from an
        // earlier confirm.
        fragment.selectedCategoryIds.clear();
        // A null or empty category payload leaves the id list empty, and the reload still runs
        // with that empty list.
        if (!(fragment.categoryBean == null || fragment.categoryBean.getPayload() == null || fragment.categoryBean.getPayload().size() <= 0)) {
            for (int i = 0; i < fragment.categoryBean.getPayload().size(); i++) {
                // Categories without subcategories are skipped; with two checked in one category
                // and one in another, the list ends with three ids in display order.
                if (!(fragment.categoryBean.getPayload().get(i).getSubCategoriesList() == null || fragment.categoryBean.getPayload().get(i).getSubCategoriesList().size() <= 0)) {
                    for (int i2 = 0; i2 < fragment.categoryBean.getPayload().get(i).getSubCategoriesList().size(); i2++) {
                        if (fragment.categoryBean.getPayload().get(i).getSubCategoriesList().get(i2).isChecked()) {
                            fragment.selectedCategoryIds.add(fragment.categoryBean.getPayload().get(i).getSubCategoriesList().get(i2).getCategoryId());
                        }
                    }
                }
            }
        }
        fragment.selectionSure = new SelectionSureBean();
        fragment.selectionSure.setDistanceLessThan(fragment.selectedDistance);
        fragment.selectionSure.setSortTypeOfQuoted(fragment.selectedSort);
        fragment.selectionSure.setQuoteStatus(fragment.selectedStatus);
        fragment.selectionSure.setCategoryIds(fragment.selectedCategoryIds);
        // This path passes type 2, while QuotedPriceRefreshClickListener passes 3 to the same
        // presenter call.
        int requestType = 2;
        ((QuotedPriceOrderPresenter) fragment.mPresenter).loadQuoteOrderList(true, requestType, fragment.selectedDistance, fragment.selectedCategoryIds, fragment.selectedSort, fragment.selectedStatus);
    }
}
