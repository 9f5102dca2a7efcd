/*
 * Click handler on the fixed-price order screen that opens HelpCenterActivity.
 */
package app.order.quoteprice;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import quaralix.esaipay.com.app.ui.activity.help.HelpCenterActivity;
import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfFixedPriceFragment;

public final class HelpCenterClickListener implements View.OnClickListener {
    public final WaitingOrderListOfFixedPriceFragment fragment;

    public HelpCenterClickListener(WaitingOrderListOfFixedPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment's host activity is the launching context; requireActivity throws
        // IllegalStateException if the fragment is detached at click time.
        ActivityUtils.startActivity(this.fragment.requireActivity(), HelpCenterActivity.class);
    }
}
