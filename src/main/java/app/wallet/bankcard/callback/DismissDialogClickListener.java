/*
 * Click handler that only closes the add-bank-card popup and leaves the user on the current
 * screen.
 */
package app.wallet.bankcard.callback;

import android.view.View;

import quaralix.esaipay.com.app.ui.activity.withdraw.bank.AddBankCardActivity;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final AddBankCardActivity activity;

    public DismissDialogClickListener(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.popupWindow.dismiss();
    }
}
