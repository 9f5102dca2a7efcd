package app.realname;

import com.blankj.utilcode.util.ActivityUtils;

import app.ui.dialog.common.ContentDialog;

import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;

/**
 * Buttons are reversed from the other openers: negative passes CustomerActivity.class to ActivityUtils.startActivity,
 * and positive does nothing.
 */
public class CustomerServiceOpenerB implements ContentDialog.ContentActionListener {
    public CustomerServiceOpenerB(RealNameActivity activity) {
        super();
    }

    @Override
    public void onNegative() {
        ActivityUtils.startActivity(CustomerActivity.class);
    }

    @Override
    public void onPositive() {
    }
}
