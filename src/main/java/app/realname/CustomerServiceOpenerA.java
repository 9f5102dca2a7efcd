package app.realname;

import com.blankj.utilcode.util.ActivityUtils;

import app.ui.dialog.common.ContentDialog;

import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;

/**
 * Only the positive button acts, passing CustomerActivity.class to ActivityUtils.startActivity. The activity argument
 * is not stored.
 */
public class CustomerServiceOpenerA implements ContentDialog.ContentActionListener {
    public CustomerServiceOpenerA(RealNameActivity activity) {
        super();
    }

    @Override
    public void onPositive() {
        ActivityUtils.startActivity(CustomerActivity.class);
    }

    @Override
    public void onNegative() {
    }
}
