/*
 * Dialog listener in the cancellation flow. The negative button opens the fixed-price order screen
 * for the activity's last settlement order, passing its pay order id as "Id" and
 * "waitingOrderList" as "listType". The positive button does nothing.
 */
package app.account.cancel.handlers;

import android.content.Intent;

import app.ui.dialog.common.ContentDialog.ContentActionListener;
import quaralix.esaipay.com.app.ui.activity.account.cancel.CancelAccount2Activity;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;

/**
 * 注销流程 - 处理待处理订单
 */
public class WaitingOrderListener implements
        ContentActionListener {
    public final CancelAccount2Activity activity;

    public WaitingOrderListener(CancelAccount2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNegative() {
        Intent intent;
        intent = new Intent(activity, FixedPriceActivity.class);
        // lastSettlementOrder is set only by CheckCancelAccountObserver, so this needs an earlier
        // check that returned an order.
        intent.putExtra("Id", activity.lastSettlementOrder.getPayOrderId());
        intent.putExtra("listType", "waitingOrderList");
        activity.startActivity(intent);
    }

    @Override
    public void onPositive() {

    }
}
