/*
 * Runs when the captcha countdown on the modify-password screen ends. It writes 重新获取 into both
 * normalText and the displayed text of the activity's tvGetCode, so the button offers another
 * request.
 */
package app.login.password;

import quaralix.esaipay.com.app.ui.activity.password.LoginPasswordModifyActivity;
import quaralix.esaipay.com.app.util.CountDownTextView;

/**
 * @Title: ModifyCountDownFinishListener
 * @Package: app.login.password
 */
public final class ModifyCountDownFinishListener implements
        CountDownTextView.OnCountDownFinishListener {

    public ModifyCountDownFinishListener(LoginPasswordModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        CountDownTextView tvGetCode = activity.tvGetCode;
        tvGetCode.normalText = "重新获取";
        tvGetCode.setText("重新获取");
    }

    public final LoginPasswordModifyActivity activity;
}
