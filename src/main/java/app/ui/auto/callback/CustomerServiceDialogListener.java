/*
 * Dialog callbacks for the customer-service prompt: the negative button opens CustomerActivity
 * through ActivityUtils, and the positive button adds no action of its own.
 */
package app.ui.auto.callback;

import com.blankj.utilcode.util.ActivityUtils;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;
import app.ui.dialog.common.ContentDialog;

/**
 * 交互事件callback - 联系客服对话框
 */
public class CustomerServiceDialogListener implements ContentDialog.ContentActionListener {

    public CustomerServiceDialogListener(AutoGrabOrderObserver autoGrabOrderObserver) {

    }

    @Override
    public void onNegative() {
        ActivityUtils.startActivity(CustomerActivity.class);
    }

    @Override
    public void onPositive() {

    }
}
