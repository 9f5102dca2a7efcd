/*
 * Stateless countdown-start listener for the modify-password screen, shared through INSTANCE. On
 * start it only logs an error-level line tagged TG.
 */
package app.login.password;

import android.util.Log;

import quaralix.esaipay.com.app.util.CountDownTextView;

/**
 * @Title: ModifyCountDownStartListener
 * @Package: app.login.password
 */
public final class ModifyCountDownStartListener implements CountDownTextView.OnCountDownStartListener {
    public static final ModifyCountDownStartListener INSTANCE = new ModifyCountDownStartListener();

    @Override
    public final void onStart() {
        Log.e("TG", "initListener: 倒计时开始...");
    }
}
