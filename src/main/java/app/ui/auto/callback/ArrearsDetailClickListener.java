/*
 * Dialog button handler for AutoGrabOrderActivity. The negative button opens ArrearsDetailActivity
 * for the activity's current penalty, passed as the "PenaltyId" extra, and the positive button
 * does nothing.
 */
package app.ui.auto.callback;

import android.content.Intent;

import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;
import quaralix.esaipay.com.app.ui.activity.money.arrears.ArrearsDetailActivity;

import app.ui.dialog.common.ContentDialog;

public class ArrearsDetailClickListener implements ContentDialog.ContentActionListener {

    public final AutoGrabOrderActivity activity;

    public ArrearsDetailClickListener(AutoGrabOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        Intent detailIntent = new Intent(activity, ArrearsDetailActivity.class);
        // activity.penaltyBean is read at click time, so it must be set before the negative button
        // can be pressed.
        detailIntent.putExtra("PenaltyId", activity.penaltyBean.getId());
        activity.startActivity(detailIntent);
    }
}
