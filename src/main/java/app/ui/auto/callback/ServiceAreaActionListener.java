/*
 * Handles a content dialog whose positive button opens the service area screen through
 * ActivityUtils, started without naming a source activity. The negative button has no action.
 */
package app.ui.auto.callback;

import app.ui.dialog.common.ContentDialog;
import com.blankj.utilcode.util.ActivityUtils;
import quaralix.esaipay.com.app.ui.activity.auto.AutoQuoteActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.servicearea.ServiceAreaActivity;

public class ServiceAreaActionListener implements ContentDialog.ContentActionListener {

    public ServiceAreaActionListener(AutoQuoteActivity.ViewBindingCallback callback) {
    }

    @Override
    public void onPositive() {
        ActivityUtils.startActivity(ServiceAreaActivity.class);
    }

    @Override
    public void onNegative() {
    }
}
