/*
 * Item-click handler for the price-range options in the fixed-price filter. It acts as a
 * single-select toggle and also fills the minimum and maximum price fields from the chosen option.
 */
package app.order.quoteprice;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfFixedPriceFragment;

public final class FixedPriceCategoryClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final WaitingOrderListOfFixedPriceFragment fragment;

    public FixedPriceCategoryClickListener(WaitingOrderListOfFixedPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        WaitingOrderListOfFixedPriceFragment this_ = this.fragment;
        int i = 0;
        // Tapping the option that is already checked unchecks it and empties both price fields, so
        // no option stays selected.
        if (this_.priceOptions.get(position).isChecked()) {
            this_.priceOptions.get(position).setChecked(false);
            this_.minPriceEdit.setText("");
            this_.maxPriceEdit.setText("");
        } else {
            // Every option is unchecked first, so at most one is checked once the tapped one is
            // set.
            while (i < this_.priceOptions.size()) {
                this_.priceOptions.get(i).setChecked(false);
                i++;
            }
            this_.priceOptions.get(position).setChecked(true);
            // The price fields are filled only when StringUtils.isTrimEmpty returns false for the option value.
            if (!StringUtils.isTrimEmpty(this_.priceOptions.get(position).getValue())) {
                // Both ignore flags are raised before the price fields are written, and they are
                // not lowered here.
                this_.ignoreMinPriceChange = true;
                this_.ignoreMaxPriceChange = true;
                // the option value holds a "min-max" price range
                String[] filterVal = this_.priceOptions.get(position).getValue().split("-");
                // split drops trailing empty strings. "100-200" gives min 100 and max 200, and
                // "-200" gives an empty min and max 200. "100-" and "500" each yield one element,
                // which sets only the min and clears the max.
                if (filterVal.length > 1) {
                    this_.minPriceEdit.setText(filterVal[0]);
                    // setSelection moves the cursor to the end of the text just written.
                    this_.minPriceEdit.setSelection(filterVal[0].length());
                    this_.maxPriceEdit.setText(filterVal[1]);
                    this_.maxPriceEdit.setSelection(filterVal[1].length());
                } else if (filterVal.length > 0) {
                    this_.minPriceEdit.setText(filterVal[0]);
                    this_.minPriceEdit.setSelection(filterVal[0].length());
                    this_.maxPriceEdit.setText("");
                }
            }
        }
        // This runs in both branches so the list redraws the new checked states.
        this_.priceRangeAdapter.notifyDataSetChanged();
    }
}
