/*
 * Click handler for the send-code button on the forgot-password screen. It either reports an
 * image-code problem or starts the countdown.
 */
package app.account.forgetpass;

import android.view.View;

import es.dmoral.toasty.Toasty;
import quaralix.esaipay.com.app.ui.fragment.me.account.forgetpass.ForgetPassActivity;

import app.format.AppHelper;

public final class SendCodeClickListener implements View.OnClickListener {
    public final ForgetPassActivity activity;

    public SendCodeClickListener(ForgetPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The toast fires only when the image-code row is visible and AppHelper.isTrimmedTextValid
        // returns true for the input.
        if (activity.linTuxingyanzhengma.getVisibility() == View.VISIBLE
                && AppHelper.isTrimmedTextValid(activity.etTuxingyanzhengma)) {
            Toasty.error(activity, "图形验证码不能为空").show();
        } else {
            // Starts tvCountDown with 60L; the countdown's start listener is where the code
            // request is sent.
            activity.tvCountDown.startCountDown(60L);
        }
    }
}
