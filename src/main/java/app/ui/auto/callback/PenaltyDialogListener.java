/*
 * Button handler for a penalty dialog on AutoGrabOrderActivity. The positive button opens a
 * PayTypeDialog for the penalty, with the cash and bank choices on and the wallet choice off, and
 * stores it in activity.payTypeDialog. The negative button opens ArrearsDetailActivity with the
 * penalty id.
 */
package app.ui.auto.callback;

import android.content.Intent;

import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;
import quaralix.esaipay.com.app.ui.activity.money.arrears.ArrearsDetailActivity;

import app.ui.dialog.common.ContentDialog;
import app.view.dialog.paytype.PayTypeDialog;

public class PenaltyDialogListener implements ContentDialog.ContentActionListener {

    public final AutoGrabOrderActivity activity;
    /**
     * Passed to the pay dialog as its balance, while the amount it shows is the penalty money read
     * from activity.penaltyBean.
     */
    public final double amount;

    public PenaltyDialogListener(AutoGrabOrderActivity activity, double amount) {
        this.activity = activity;
        this.amount = amount;
    }

    @Override
    public void onPositive() {
        PayTypeDialog dialog = new PayTypeDialog(activity);
        dialog.amount = activity.penaltyBean.getPenaltyMoney();
        dialog.balance = amount;
        dialog.showWallet = Boolean.FALSE;
        dialog.showCash = dialog.showBank = Boolean.TRUE;
        dialog.listener = new PenaltyActionListener(this);
        activity.payTypeDialog = dialog;
        activity.payTypeDialog.show();
    }

    @Override
    public void onNegative() {
        Intent detailIntent = new Intent(activity, ArrearsDetailActivity.class);
        detailIntent.putExtra("PenaltyId", activity.penaltyBean.getId());
        activity.startActivity(detailIntent);
    }
}
