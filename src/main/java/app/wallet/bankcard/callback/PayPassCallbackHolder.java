package app.wallet.bankcard.callback;

import com.lzj.pass.dialog.PayPassView;

import com.lzj.pass.dialog.PayPassDialog;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.WithdrawToBankActivity;

/**
 * Keeps the activity and callback. Both are fixed at construction.
 */
public class PayPassCallbackHolder implements PayPassView.OnPayClickListener {
    public final WithdrawToBankActivity activity;
    public final PayPassDialog callback;

    public PayPassCallbackHolder(WithdrawToBankActivity activity, PayPassDialog callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
