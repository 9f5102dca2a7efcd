package app.realname.modify;

import app.ui.dialog.common.ContentDialog;
import quaralix.esaipay.com.app.ui.activity.real_name.ModifyRealNameActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;

/**
 * The negative button passes CustomerActivity to K1; the positive button does nothing.
 */
public class CustomerServiceListenerA implements ContentDialog.ContentActionListener {

    public CustomerServiceListenerA(ModifyRealNameActivity activity) {
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        j.z.t_2.K1(CustomerActivity.class);
    }

}
