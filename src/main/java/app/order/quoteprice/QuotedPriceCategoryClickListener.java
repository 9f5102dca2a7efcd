/*
 * Item-click handler for the distance options in the quoted-price filter. It keeps at most one
 * option checked and mirrors that choice in the fragment's selectedDistance.
 */
package app.order.quoteprice;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfQuotedPriceFragment;

public final class QuotedPriceCategoryClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final WaitingOrderListOfQuotedPriceFragment fragment;

    public QuotedPriceCategoryClickListener(WaitingOrderListOfQuotedPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        WaitingOrderListOfQuotedPriceFragment this_ = this.fragment;
        int i = 0;
        // Tapping the checked option deselects it and sets selectedDistance to an empty string.
        if (this_.distanceOptions.get(position).isChecked()) {
            this_.distanceOptions.get(position).setChecked(false);
            this_.selectedDistance = "";
        } else {
            // Clearing all options before checking the tapped one keeps the selection single.
            while (i < this_.distanceOptions.size()) {
                this_.distanceOptions.get(i).setChecked(false);
                i++;
            }
            this_.distanceOptions.get(position).setChecked(true);
            this_.selectedDistance = this_.distanceOptions.get(position).getValue();
        }
        // This redraws the list in both branches so the checkmarks match.
        this_.distanceAdapter.notifyDataSetChanged();
    }
}
