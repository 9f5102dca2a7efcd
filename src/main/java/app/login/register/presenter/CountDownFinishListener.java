/*
 * When the registration countdown ends, sets both the countdown view's shown text and its
 * normalText to "重新获取" and makes the voice-captcha button visible again.
 */
package app.login.register.presenter;

import android.view.View;

import quaralix.esaipay.com.app.ui.activity.login_reg.regis.RegisterActivity;
import quaralix.esaipay.com.app.util.CountDownTextView;

public final class CountDownFinishListener implements CountDownTextView.OnCountDownFinishListener {
    public final RegisterActivity activity;

    public CountDownFinishListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        CountDownTextView countDownTextView = activity.tvCountDown;
        countDownTextView.normalText = "重新获取";
        countDownTextView.setText("重新获取");
        // Among these files, only this listener shows the button again; a successful code request
        // in RegisterPresenterImpl or VoiceCaptchaCallBack hides it.
        activity.tvSendVoiceCaptcha.setVisibility(View.VISIBLE);
    }
}
