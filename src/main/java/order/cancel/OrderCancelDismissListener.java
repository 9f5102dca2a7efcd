package order.cancel;

import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.order.cancel.CancelOrderActivity;
import quaralix.esaipay.com.app.view.dialog.TRToast;

import j.z.t_2;

/**
 * Handles the toast closing by passing MainActivity to t_2.Y0 with both flags false.
 */
public class OrderCancelDismissListener implements TRToast.OnDismissListener {

    public OrderCancelDismissListener(Object cancelOrderActivity) {
    }

    @Override
    public void onDismiss() {
        t_2.Y0(MainActivity.class, false, false);
    }
}
