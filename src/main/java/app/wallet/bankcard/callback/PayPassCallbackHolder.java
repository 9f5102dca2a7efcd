package app.wallet.bankcard.callback;

import com.lzj.pass.dialog.PayPassView;

import l.u.a.a.d_2;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.WithdrawToBankActivity;

/**
 * Keeps the activity and callback. Both are fixed at construction.
 */
public class PayPassCallbackHolder implements PayPassView.b {
    public final WithdrawToBankActivity activity;
    public final d_2 callback;

    public PayPassCallbackHolder(WithdrawToBankActivity activity, d_2 callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
