/*
 * Listener for the two-button status dialog in CompanyStatusObserver: its negative action starts
 * the customer service activity and its positive action does nothing. The constructor's activity
 * argument is not stored.
 */
package certification.company.observers;

import com.blankj.utilcode.util.ActivityUtils;

import quaralix.esaipay.com.app.ui.activity.certification.CompanyCertificationActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;

import app.ui.dialog.common.ContentDialog;

public class ContactCustomerServiceListener implements ContentDialog.ContentActionListener {

    public ContactCustomerServiceListener(CompanyCertificationActivity activity) {}

    @Override
    public void onNegative() {
        ActivityUtils.startActivity(CustomerActivity.class);
    }

    @Override
    public void onPositive() {
    }
}
