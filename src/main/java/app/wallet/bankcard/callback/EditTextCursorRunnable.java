/*
 * Moves the cursor of the bind-card screen's number field to the end; BankCardOcrObserver posts it
 * after filling that field.
 */
package app.wallet.bankcard.callback;

import app.binding.BindingBankCardBinding;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.BindingBankCardActivity;

/**
 * 光标移到末尾
 */
public final class EditTextCursorRunnable implements Runnable {
    public final BindingBankCardActivity activity;

    public EditTextCursorRunnable(BindingBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // length() is read when run executes, so the cursor lands at, for example, 16 for a
        // 16-digit number.
        this.activity.mViewBinding.amountEdit.setSelection(this.activity.mViewBinding.amountEdit.length());
    }
}
