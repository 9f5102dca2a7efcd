package app.money.arrears.penalty;

import j.z.t_2;

import quaralix.esaipay.com.app.ui.activity.money.arrears.ArrearsDetailActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;

import app.ui.dialog.common.ContentDialog.ContentActionListener;

/**
 * The negative action opens CustomerActivity. The positive action does nothing.
 */
public class CustomerServiceAction implements ContentActionListener {

    public CustomerServiceAction(ArrearsDetailActivity activity) {
    }

    @Override
    public void onNegative() {
        //联系客服
        t_2.K1(CustomerActivity.class);
    }

    @Override
    public void onPositive() {

    }
}
