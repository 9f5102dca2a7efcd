/*
 * A dialog action that, on a positive answer, opens RegisterInformationActivity2 for the current
 * order with request code 6. A negative answer does nothing.
 */
package app.order.fix.ui;

import android.content.Intent;

import app.ui.dialog.common.ContentDialog;

import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.ui.activity.order.register.RegisterInformationActivity2;

/**
 * 登记
 */
public class RegisterNavigator implements ContentDialog.ContentActionListener {
    public final FixedPriceActivity activity;

    public RegisterNavigator(FixedPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNegative() {
    }
    @Override
    public void onPositive() {
        Intent intent = new Intent(activity, RegisterInformationActivity2.class);
        // Sends orderId under "Id" and the customer phone under "电话". orderDetail must be set
        // before the dialog fires, or this line throws NullPointerException.
        intent.putExtra("Id", activity.orderId);
        intent.putExtra("电话", activity.orderDetail.getCustomerPhone());
        activity.startActivityForResult(intent, 6);
    }



}
