/*
 * On a content dialog's positive button, opens the cancel-order screen for the activity's current
 * order; the negative button is a no-op.
 */
package app.order.register.listener;

import android.content.Intent;

import quaralix.esaipay.com.app.ui.activity.order.cancel.CancelOrderActivity;
import quaralix.esaipay.com.app.ui.activity.order.register.RegisterInformationActivity2;

import app.ui.dialog.common.ContentDialog;

public class CancelOrderNavigator implements ContentDialog.ContentActionListener {
    public final RegisterInformationActivity2 activity;
    public CancelOrderNavigator(RegisterInformationActivity2 activity) {
        this.activity = activity;
    }
    @Override
    public void onPositive() {
        Intent intent = new Intent(activity, CancelOrderActivity.class);
        // CancelOrderActivity receives the order id under the extra key "Id".
        intent.putExtra("Id", activity.payOrderId);
        activity.startActivity(intent);
    }
    @Override
    public void onNegative() {}
}
