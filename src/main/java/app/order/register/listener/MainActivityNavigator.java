/*
 * Returns to the main screen when a toast is dismissed; the activity argument is accepted but
 * never stored or used.
 */
package app.order.register.listener;

import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.order.register.RegisterInformationActivity2;
import quaralix.esaipay.com.app.view.dialog.TRToast;

import common.util.StringUtils;

public class MainActivityNavigator implements TRToast.OnDismissListener {
    public MainActivityNavigator(RegisterInformationActivity2 activity) {}
    @Override
    public void onDismiss() {
        StringUtils.jumpToActivity(MainActivity.class, false, false);
    }
}
