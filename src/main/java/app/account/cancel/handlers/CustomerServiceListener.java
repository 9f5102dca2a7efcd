/*
 * Dialog listener in the cancellation flow: the negative button starts the customer service screen
 * through ActivityUtils, and the positive button does nothing.
 */
package app.account.cancel.handlers;

import com.blankj.utilcode.util.ActivityUtils;
import app.ui.dialog.common.ContentDialog.ContentActionListener;
import quaralix.esaipay.com.app.ui.activity.account.cancel.CancelAccount2Activity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;

/**
 * 注销流程 - 联系客服
 */
public class CustomerServiceListener implements
        ContentActionListener {

    public CustomerServiceListener(CancelAccount2Activity activity) {
    }

    @Override
    public void onNegative() {
        // ActivityUtils.startActivity(Class) chooses the launching context itself, so no Intent or
        // extras are built here.
        ActivityUtils.startActivity(CustomerActivity.class);
    }

    @Override
    public void onPositive() {

    }
}
