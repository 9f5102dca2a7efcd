/*
 * Click handler for the fixed-price waiting-order screen that opens AscendingOrderActivity.
 */
package app.order.quoteprice;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfFixedPriceFragment;
import quaralix.esaipay.com.app.ui.fragment.me.ascendingorder.AscendingOrderActivity;

public final class AscendingOrderClickListener implements View.OnClickListener {
    public final WaitingOrderListOfFixedPriceFragment fragment;

    public AscendingOrderClickListener(WaitingOrderListOfFixedPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity supplies the launching context; it throws IllegalStateException if the
        // fragment is no longer attached, so the click must arrive while the fragment has an
        // activity.
        ActivityUtils.startActivity(this.fragment.requireActivity(), AscendingOrderActivity.class);
    }
}
