/*
 * When a content dialog's positive button is pressed, opens CancelOrderActivity for the activity's
 * order. The negative button is ignored.
 */
package app.order.fix.ui;

import android.content.Intent;

import app.ui.dialog.common.ContentDialog;
import quaralix.esaipay.com.app.ui.activity.order.cancel.CancelOrderActivity;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;

public class CancelOrderNavListener implements ContentDialog.ContentActionListener {
    public final FixedPriceActivity activity;

    public CancelOrderNavListener(FixedPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNegative() {

    }

    @Override
    public void onPositive() {
        Intent intent = new Intent(activity, CancelOrderActivity.class);
        // orderId is read at click time, so the extra under key "Id" carries the activity's order
        // id as it stands then.
        intent.putExtra("Id", activity.orderId);
        activity.startActivity(intent);
    }
}
