/*
 * Content-dialog listener that ignores both dialog buttons and stores nothing from the activity
 * handed to its constructor.
 */
package app.wallet.bankcard.callback;

import app.ui.dialog.common.ContentDialog;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.BindingBankCardActivity;

public class EmptyBindingDialogListener implements ContentDialog.ContentActionListener {
    public EmptyBindingDialogListener(BindingBankCardActivity activity) {

    }

    @Override
    public void onNegative() {

    }

    @Override
    public void onPositive() {

    }
}
