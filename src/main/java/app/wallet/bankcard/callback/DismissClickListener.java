/*
 * Closes the code-entry screen's popup window when the view it is attached to is clicked.
 */
package app.wallet.bankcard.callback;

import android.view.View;

import quaralix.esaipay.com.app.ui.activity.withdraw.bank.AddBankCardByCodeActivity;

/**
 * 取消
 */
public final class DismissClickListener implements View.OnClickListener {
    public final AddBankCardByCodeActivity activity;

    public DismissClickListener(AddBankCardByCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // popupWindow must already exist; it is neither created nor null-checked here.
        this.activity.popupWindow.dismiss();
    }
}
