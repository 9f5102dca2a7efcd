/*
 * Service-dialog listener that takes the bind-card activity but keeps no reference to it and
 * declares no callbacks of its own.
 */
package app.wallet.bankcard.callback;

import app.ui.dialog.common.ServiceDialog;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.BindingBankCardActivity;

public class EmptyBankCardDialogListener implements ServiceDialog.ServiceListener {

    public EmptyBankCardDialogListener(BindingBankCardActivity activity) {

    }
}
