/*
 * Button actions for the "complete real-name verification first" dialog on AddBankCardActivity.
 */
package app.wallet.bankcard.callback;

import quaralix.esaipay.com.app.ui.activity.withdraw.bank.AddBankCardActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;

import app.ui.dialog.common.ContentDialog;
import common.util.StringUtils;

public class RealNameDialogCallback implements ContentDialog.ContentActionListener {

    public final AddBankCardActivity activity;

    public RealNameDialogCallback(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        // The positive button opens RealNameActivity with the current activity as the starting
        // context.
        StringUtils.startActivity(this.activity, RealNameActivity.class);
    }

    /**
     * The negative button does nothing here.
     */
    @Override
    public void onNegative() {
    }
}
