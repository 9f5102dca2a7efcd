package order.cancel;

import com.blankj.utilcode.util.ActivityUtils;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.order.cancel.CancelOrderActivity;
import quaralix.esaipay.com.app.view.dialog.TRToast;


/**
 * Handles the toast closing by passing MainActivity to ActivityUtils.finishToActivity with both flags false.
 */
public class OrderCancelDismissListener implements TRToast.OnDismissListener {

    public OrderCancelDismissListener(Object cancelOrderActivity) {
    }

    @Override
    public void onDismiss() {
        ActivityUtils.finishToActivity(MainActivity.class, false, false);
    }
}
