/*
 * Stateless countdown-start listener shared through the INSTANCE singleton. On start it only
 * writes an error-level log line tagged TG and changes no view.
 */
package app.login.password;

import android.util.Log;

import quaralix.esaipay.com.app.util.CountDownTextView;

/**
 * @Title: ForgetCountDownStartListener
 * @Package: app.login.password
 */
public final class ForgetCountDownStartListener implements
        CountDownTextView.OnCountDownStartListener {
    public static final ForgetCountDownStartListener INSTANCE = new ForgetCountDownStartListener();

    @Override
    public final void onStart() {
        Log.e("TG", "initListener: 倒计时开始...");
    }
}
