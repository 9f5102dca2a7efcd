package app.account.cancel.handlers;

import j.z.t_2;
import app.ui.dialog.common.ContentDialog.ContentActionListener;
import quaralix.esaipay.com.app.ui.activity.account.cancel.CancelAccount2Activity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;

/**
 * 注销流程 - 联系客服
 */
public class CustomerServiceListener implements
        ContentActionListener {

    /**
     * The activity is not kept. Opening customer service does not use it.
     */
    public CustomerServiceListener(CancelAccount2Activity activity) {
    }

    @Override
    public void onNegative() {
        t_2.K1(CustomerActivity.class);
    }

    @Override
    public void onPositive() {

    }
}
