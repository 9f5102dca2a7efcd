/*
 * Dialog listener for an outstanding penalty. The negative button opens the arrears detail for the
 * activity's penalty id. The positive button builds a payment-type dialog for the penalty, stores
 * it as the activity's payHelper and shows it.
 */
package app.account.cancel.handlers;

import android.content.Intent;

import app.ui.dialog.common.ContentDialog.ContentActionListener;
import app.view.dialog.paytype.PayTypeDialog;
import quaralix.esaipay.com.app.ui.activity.account.cancel.CancelAccount2Activity;
import quaralix.esaipay.com.app.ui.activity.money.arrears.ArrearsDetailActivity;

public class PenaltyDialogListener
        implements ContentActionListener {
    public final CancelAccount2Activity activity;
    public final double penaltyMoney;

    public PenaltyDialogListener(CancelAccount2Activity activity, double penaltyMoney) {
        this.activity = activity;
        this.penaltyMoney = penaltyMoney;
    }

    @Override
    public void onNegative() {
        // 处理查看详情
        Intent intent = new Intent(activity, ArrearsDetailActivity.class);
        intent.putExtra("PenaltyId", activity.penaltyPayload.getId());
        activity.startActivity(intent);
    }

    @Override
    public void onPositive() {
        // 处理去支付
        PayTypeDialog dialog = new PayTypeDialog(activity);
        dialog.amount = activity.penaltyPayload.getPenaltyMoney();
        // The amount comes from penaltyPayload, while balance is the figure passed to the
        // constructor, so the two can differ.
        dialog.balance = penaltyMoney;
        // Wallet payment is hidden on this path, while cash and bank are shown.
        dialog.showWallet = Boolean.FALSE;
        dialog.showCash = dialog.showBank = Boolean.TRUE;
        dialog.listener = new DebtPayListener(this);
        activity.payHelper = dialog;
        activity.payHelper.show();
    }
}
