/*
 * Restores the idle label of the code countdown button on the code-entry screen when the countdown
 * ends.
 */
package app.wallet.bankcard.callback;

import app.binding.AddBankCardByCodeBinding;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.AddBankCardByCodeActivity;
import quaralix.esaipay.com.app.util.CountDownTextView;

/**
 * 倒计时结束，恢复按钮文字
 */
public final class CountDownFinishListener implements CountDownTextView.OnCountDownFinishListener {
    public final AddBankCardByCodeActivity activity;

    public CountDownFinishListener(AddBankCardByCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        CountDownTextView countDownText = this.activity.mViewBinding.countDownText;
        // normalText and the visible text get the same label; setting only the visible text would
        // leave normalText at its old value.
        countDownText.normalText = "获取验证码";
        countDownText.setText("获取验证码");
    }
}
