/*
 * Dialog listener for the cancellation screen: the negative button opens the arrears detail screen
 * for the activity's current penalty, passing its id as the "PenaltyId" extra, and the positive
 * button does nothing.
 */
package app.account.cancel.handlers;

import android.content.Intent;

import app.ui.dialog.common.ContentDialog.ContentActionListener;
import quaralix.esaipay.com.app.ui.activity.account.cancel.CancelAccount2Activity;
import quaralix.esaipay.com.app.ui.activity.money.arrears.ArrearsDetailActivity;

/**
 * 欠款账单详情 - 查看详情
 */
public class ArrearsDetailListener implements
        ContentActionListener {

    public final CancelAccount2Activity activity;

    public ArrearsDetailListener(CancelAccount2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNegative() {
        // 查看欠款详情
        Intent intent = new Intent(activity, ArrearsDetailActivity.class);
        // penaltyPayload must already be set on the activity when the button is pressed, because
        // getId() is called on it directly.
        intent.putExtra("PenaltyId", activity.penaltyPayload.getId());
        activity.startActivity(intent);
    }

    @Override
    public void onPositive() {

    }
}
