/*
 * Runs when the forgot-password countdown finishes. It switches the countdown view's label to the
 * retry text.
 */
package app.account.forgetpass;

import quaralix.esaipay.com.app.ui.fragment.me.account.forgetpass.ForgetPassActivity;
import quaralix.esaipay.com.app.util.CountDownTextView;

public final class CountDownFinishListener implements CountDownTextView.OnCountDownFinishListener {

    public final ForgetPassActivity activity;

    public CountDownFinishListener(ForgetPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        CountDownTextView tvCountDown = activity.tvCountDown;
        // normalText and the displayed text get the same label, so the two agree after the
        // countdown.
        tvCountDown.normalText = "重新获取";
        tvCountDown.setText("重新获取");
    }
}
