package app.order.quoteprice;

import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfQuotedPriceFragment;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;
import app.ui.dialog.common.ContentDialog.ContentActionListener;
import j.z.t_2;

/**
 * Dialog callback built from the quoted-price fragment. The fragment argument is not stored.
 */
public class QuotedPriceCustomerServiceCallback implements ContentActionListener {

    @Override
    public void onPositive() {
    }

    public QuotedPriceCustomerServiceCallback(WaitingOrderListOfQuotedPriceFragment fragment) {
    }

    /**
     * Only the negative action does anything. It hands CustomerActivity.class to t_2.K1.
     */
    @Override
    public void onNegative() {
        t_2.K1(CustomerActivity.class);
    }
}
