/*
 * Action listener for a ContentDialog shown from the quoted-price order screen.
 */
package app.order.quoteprice;

import com.blankj.utilcode.util.ActivityUtils;
import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfQuotedPriceFragment;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;
import app.ui.dialog.common.ContentDialog.ContentActionListener;

public class QuotedPriceCustomerServiceCallback implements ContentActionListener {

    @Override
    public void onPositive() {
    }

    /**
     * The fragment argument is accepted but not stored, so the listener keeps no reference to the
     * screen.
     */
    public QuotedPriceCustomerServiceCallback(WaitingOrderListOfQuotedPriceFragment fragment) {
    }

    /**
     * Only the negative action does anything. It hands CustomerActivity.class to ActivityUtils.startActivity.
     */
    @Override
    public void onNegative() {
        // This overload takes no context argument, so ActivityUtils picks the context itself.
        ActivityUtils.startActivity(CustomerActivity.class);
    }
}
