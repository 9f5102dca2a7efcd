/*
 * Runs when the login screen's countdown ends: it puts the retry label on the countdown view and
 * makes the tip view visible if it was gone.
 */
package app.login.callback;

import android.view.View;

import quaralix.esaipay.com.app.ui.activity.login_reg.LoginActivity;
import quaralix.esaipay.com.app.util.CountDownTextView;

public final class CountDownFinishListener implements CountDownTextView.OnCountDownFinishListener {
    public final LoginActivity activity;

    public CountDownFinishListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        CountDownTextView tvCountDown = activity.tvCountDown;
        // normalText is set alongside setText, so the view's stored text and its shown text hold
        // the same label.
        tvCountDown.normalText = "重新获取";
        tvCountDown.setText("重新获取");
        if (activity.tvTishi.getVisibility() == View.GONE) {
            activity.tvTishi.setVisibility(View.VISIBLE);
        }
    }
}
