/*
 * Runs when the forgot-password countdown starts. It asks the presenter for an SMS verification
 * code, sending the image code only when its row is shown.
 */
package app.account.forgetpass;

import android.view.View;

import quaralix.esaipay.com.app.ui.fragment.me.account.forgetpass.ForgetPassActivity;
import quaralix.esaipay.com.app.util.CountDownTextView;

public final class CountDownStartListener implements CountDownTextView.OnCountDownStartListener {
    public final ForgetPassActivity activity;

    public CountDownStartListener(ForgetPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        // A visible image-code row means the server wants an image code, so the trimmed input goes
        // as imgCode. Otherwise an empty string is sent.
        if (activity.linTuxingyanzhengma.getVisibility() == View.VISIBLE) {
            ((ForgetPassPresenter) activity.mPresenter).requestBrVerificationCode(
                    activity.etTuxingyanzhengma.getText().toString().trim()
            );
        } else {
            ((ForgetPassPresenter) activity.mPresenter).requestBrVerificationCode("");
        }
    }
}
