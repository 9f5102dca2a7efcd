/*
 * Handles the two actions of a content dialog on the arrears detail screen: the negative action
 * opens CustomerActivity through ActivityUtils, and the positive action does nothing.
 */
package app.money.arrears.penalty;

import com.blankj.utilcode.util.ActivityUtils;

import quaralix.esaipay.com.app.ui.activity.money.arrears.ArrearsDetailActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;

import app.ui.dialog.common.ContentDialog.ContentActionListener;

public class CustomerServiceAction implements ContentActionListener {

    public CustomerServiceAction(ArrearsDetailActivity activity) {
    }

    @Override
    public void onNegative() {
        //联系客服
        ActivityUtils.startActivity(CustomerActivity.class);
    }

    @Override
    public void onPositive() {

    }
}
