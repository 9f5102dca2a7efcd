/*
 * Toggle for the quoted-price sort options. Each tap updates the checked flags and selectedSort
 * and redraws the option list; it does not reload orders.
 */
package app.order.quoteprice;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfQuotedPriceFragment;

public final class QuotedPriceSortItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final WaitingOrderListOfQuotedPriceFragment fragment;

    public QuotedPriceSortItemClickListener(WaitingOrderListOfQuotedPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Tapping the option that is already checked unchecks it and sets selectedSort back to
        // "Comprehensive".
        if (fragment.sortOptions.get(i).isChecked()) {
            fragment.sortOptions.get(i).setChecked(false);
            fragment.selectedSort = "Comprehensive";
        } else {
            // Otherwise every flag is cleared first, so only the tapped option ends up checked,
            // and its value becomes selectedSort.
            for (int i2 = 0; i2 < fragment.sortOptions.size(); i2++) {
                fragment.sortOptions.get(i2).setChecked(false);
            }
            fragment.sortOptions.get(i).setChecked(true);
            fragment.selectedSort = fragment.sortOptions.get(i).getValue();
        }
        fragment.sortAdapter.notifyDataSetChanged();
    }
}
