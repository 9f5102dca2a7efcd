/*
 * Dialog button callbacks that lead to customer service. The launch carries no extras, and the
 * caller gets no result back.
 */
package app.realname.modify;

import app.ui.dialog.common.ContentDialog;
import com.blankj.utilcode.util.ActivityUtils;
import quaralix.esaipay.com.app.ui.activity.real_name.ModifyRealNameActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;

/**
 * The positive button passes CustomerActivity to ActivityUtils.startActivity; the negative button does nothing.
 */
public class CustomerServiceListenerD implements ContentDialog.ContentActionListener {

    /**
     * The activity argument is neither stored nor used, so ActivityUtils chooses the context for
     * the launch.
     */
    public CustomerServiceListenerD(ModifyRealNameActivity activity) {
    }

    @Override
    public void onPositive() {
        ActivityUtils.startActivity(CustomerActivity.class);
    }

    @Override
    public void onNegative() {

    }

}
