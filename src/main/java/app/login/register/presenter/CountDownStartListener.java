/*
 * When the registration countdown starts, sends the trimmed phone number from bindPhone to the
 * activity's presenter as a code request.
 */
package app.login.register.presenter;

import app.format.AppHelper;
import quaralix.esaipay.com.app.ui.activity.login_reg.regis.RegisterActivity;
import quaralix.esaipay.com.app.util.CountDownTextView;

public final class CountDownStartListener implements CountDownTextView.OnCountDownStartListener {
    public final RegisterActivity activity;

    public CountDownStartListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        RegisterPresenterImpl registerPresenterImpl;
        registerPresenterImpl = (RegisterPresenterImpl)this.activity.presenter;
        String trimmedText = AppHelper.trimmedText(activity.bindPhone);
        // The image code is left empty here; if the server then asks for one, requestCaptcha opens
        // the image-captcha dialog.
        registerPresenterImpl.requestCaptcha(trimmedText, "");
    }
}
