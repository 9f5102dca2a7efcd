/*
 * Button actions for a dialog shown on BindingBankCardActivity.
 */
package app.wallet.bankcard.callback;

import android.content.Intent;

import quaralix.esaipay.com.app.ui.activity.real_name.VerifyIdentityActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.BindingBankCardActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;

import app.ui.dialog.common.ContentDialog;
import common.util.StringUtils;

public class BindCardDialogCallback implements ContentDialog.ContentActionListener {
    public final BindingBankCardActivity activity;

    public BindCardDialogCallback(BindingBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        // The positive button opens identity verification with the "string_ModifyRealName_type"
        // extra set to "info".
        Intent intent = new Intent(activity, VerifyIdentityActivity.class);
        intent.putExtra("string_ModifyRealName_type", "info");
        activity.startActivity(intent);
    }

    @Override
    public void onNegative() {
        // The negative button opens customer service through StringUtils.startActivity, which is
        // given no context here.
        StringUtils.startActivity(CustomerActivity.class);
    }
}
