/*
 * Runs when the captcha countdown on the forgot-password screen finishes. It writes 重新获取 into both
 * the normalText field and the displayed text of the activity's tvGetCode view.
 */
package app.login.password;

import quaralix.esaipay.com.app.ui.activity.password.LoginPasswordForgetActivity;
import quaralix.esaipay.com.app.util.CountDownTextView;

public final class ForgetCountDownFinishListener implements
        CountDownTextView.OnCountDownFinishListener {

    public ForgetCountDownFinishListener(LoginPasswordForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        CountDownTextView tvGetCode = activity.tvGetCode;
        tvGetCode.normalText = "重新获取";
        tvGetCode.setText("重新获取");
    }

    public final LoginPasswordForgetActivity activity;
}
