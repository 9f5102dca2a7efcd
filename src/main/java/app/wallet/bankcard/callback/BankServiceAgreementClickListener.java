/*
 * Click handler in the add-bank-card popup that opens AgreenMentActivity. It passes the bank
 * service agreement name under the "标题" extra. It differs from ServiceAgreementClickListener only
 * in that title value.
 */
package app.wallet.bankcard.callback;

import android.content.Intent;
import android.view.View;

import quaralix.esaipay.com.app.ui.activity.login_reg.regis.agreement.AgreenMentActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.AddBankCardActivity;

public final class BankServiceAgreementClickListener implements View.OnClickListener {

    public final AddBankCardActivity activity;

    public BankServiceAgreementClickListener(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent_Register_user = new Intent(this.activity, AgreenMentActivity.class);
        intent_Register_user.putExtra("标题", "银行服务协议");
        this.activity.startActivity(intent_Register_user);
    }
}
