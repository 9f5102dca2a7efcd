/*
 * Click handler for the popup's bind button. It closes the popup and then opens
 * BindingBankCardActivity.
 */
package app.wallet.bankcard.callback;

import android.content.Intent;
import android.view.View;

import quaralix.esaipay.com.app.ui.activity.withdraw.bank.AddBankCardActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.BindingBankCardActivity;

public final class BindCardClickListener implements View.OnClickListener {

    public final AddBankCardActivity activity;

    public BindCardClickListener(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // popupWindow is non-null here, because RealNameStatusObserver creates this listener only
        // while building that popup.
        this.activity.popupWindow.dismiss();
        Intent intent_me = new Intent(this.activity, BindingBankCardActivity.class);
        // toastMessage holds the verified identity name that RealNameStatusObserver stored, and it
        // is passed on as the real name for binding.
        intent_me.putExtra("string_realName", this.activity.toastMessage);
        this.activity.startActivity(intent_me);
    }
}
