package app.realname;

import j.z.t_2;

import app.ui.dialog.common.ContentDialog;

import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;

/**
 * Only the positive button acts, passing CustomerActivity.class to t_2.K1. The activity argument
 * is not stored.
 */
public class CustomerServiceOpenerA implements ContentDialog.ContentActionListener {
    public CustomerServiceOpenerA(RealNameActivity activity) {
        super();
    }

    @Override
    public void onPositive() {
        t_2.K1(CustomerActivity.class);
    }

    @Override
    public void onNegative() {
    }
}
