/*
 * Dialog listener whose positive button does nothing and whose negative button opens
 * ArrearsDetailActivity for the penalty held by the given PenaltyAppealObserver.
 */
package app.order.action;

import android.content.Intent;

import app.ui.dialog.common.ContentDialog;
import quaralix.esaipay.com.app.ui.activity.money.arrears.ArrearsDetailActivity;

public class ArrearsDetailNavigator implements ContentDialog.ContentActionListener {


    public ArrearsDetailNavigator(PenaltyAppealObserver penaltyWrapper) {

        this.penaltyWrapper = penaltyWrapper;
    }
    public final PenaltyAppealObserver penaltyWrapper;


    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        // The extra key "PenaltyId" is the same one ArrearsDialogListener.onNegative uses to open
        // this screen.
        Intent intent = new Intent(penaltyWrapper.activity, ArrearsDetailActivity.class);
        intent.putExtra("PenaltyId", penaltyWrapper.payload.getId());
        penaltyWrapper.activity.startActivity(intent);
    }
}
