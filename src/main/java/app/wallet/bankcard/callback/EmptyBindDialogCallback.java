/*
 * A dialog listener whose positive and negative buttons both do nothing. Its constructor ignores
 * the activity it is given.
 */
package app.wallet.bankcard.callback;

import quaralix.esaipay.com.app.ui.activity.withdraw.bank.BindingBankCardActivity;

import app.ui.dialog.common.ContentDialog;

public class EmptyBindDialogCallback implements ContentDialog.ContentActionListener {

    public EmptyBindDialogCallback(BindingBankCardActivity activity) {
    }

    @Override
    public void onNegative() {
    }

    @Override
    public void onPositive() {
    }
}
