/*
 * Dialog callbacks for the quote screen in which only the negative choice acts, opening the
 * customer-service screen; the positive choice does nothing.
 */
package app.ui.auto.callback;

import com.blankj.utilcode.util.ActivityUtils;
import quaralix.esaipay.com.app.ui.activity.auto.AutoQuoteActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;

import app.ui.dialog.common.ContentDialog.ContentActionListener;

public class CustomerServiceListener implements ContentActionListener {
    /**
     * The activity argument is not kept.
     */
    public CustomerServiceListener(AutoQuoteActivity activity) {

    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        ActivityUtils.startActivity(CustomerActivity.class);
    }
}
