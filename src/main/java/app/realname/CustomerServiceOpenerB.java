package app.realname;

import j.z.t_2;

import app.ui.dialog.common.ContentDialog;

import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;

/**
 * Buttons are reversed from the other openers: negative passes CustomerActivity.class to t_2.K1,
 * and positive does nothing.
 */
public class CustomerServiceOpenerB implements ContentDialog.ContentActionListener {
    public CustomerServiceOpenerB(RealNameActivity activity) {
        super();
    }

    @Override
    public void onNegative() {
        t_2.K1(CustomerActivity.class);
    }

    @Override
    public void onPositive() {
    }
}
