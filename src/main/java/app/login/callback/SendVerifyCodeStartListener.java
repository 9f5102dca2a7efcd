/*
 * When the login countdown starts, reads the trimmed phone field and asks the presenter for an SMS
 * code with an empty image code.
 */
package app.login.callback;

import quaralix.esaipay.com.app.ui.activity.login_reg.LoginActivity;
import quaralix.esaipay.com.app.util.CountDownTextView;

public final class SendVerifyCodeStartListener implements CountDownTextView.OnCountDownStartListener {
    public final LoginActivity activity;

    public SendVerifyCodeStartListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        // The cast on the next call requires the activity's presenter to be a LoginPresenterImpl;
        // any other implementation throws ClassCastException.
        LoginPresenter presenter = activity.presenter;
        String phone = activity.registerPhone.getText().toString().trim();
        ((LoginPresenterImpl) presenter).getVcode(phone, "");
    }
}
