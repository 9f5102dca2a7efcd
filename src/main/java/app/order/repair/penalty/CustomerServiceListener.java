/*
 * Reacts to the buttons of the penalty payment-failure dialog. onPositive does nothing. onNegative
 * opens CustomerActivity and passes the activity's orderId under the "payOrderId" extra, so the
 * customer service screen knows which order is involved.
 */
package app.order.repair.penalty;

import android.content.Intent;

import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiufei.WeixiufeiActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;

import app.ui.dialog.common.ContentDialog;

public class CustomerServiceListener implements ContentDialog.ContentActionListener {
    public final WeixiufeiActivity activity;

    public CustomerServiceListener(WeixiufeiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        // customer service
        Intent intent = new Intent(activity, CustomerActivity.class);
        intent.putExtra("payOrderId", activity.orderId);
        activity.startActivity(intent);
    }
}
