/*
 * Click listener shared through its static INSTANCE; onClick only copies
 * AddBankCardByCodeActivity.DEFAULT_FLAG into a local, so clicks have no effect.
 */
package app.wallet.bankcard.callback;

import android.view.View;

import quaralix.esaipay.com.app.ui.activity.withdraw.bank.AddBankCardByCodeActivity;

/**
 * 忽略
 */
public final class IgnoreClickListener implements View.OnClickListener {
    public static final IgnoreClickListener INSTANCE = new IgnoreClickListener();

    @Override
    public final void onClick(View view) {
        int requestCode = AddBankCardByCodeActivity.DEFAULT_FLAG;
    }
}
