package app.login.callback;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;

import quaralix.esaipay.com.app.ui.activity.login_reg.LoginActivity;

/**
 * Reads the phone field on click and starts the countdown with 60 only when StringUtils.isEmpty is false for
 * it.
 */
public final class SendCodeClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public SendCodeClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The assignment inside the test stores the trimmed phone on the activity before checking
        // it.
        if (StringUtils.isEmpty(activity.phone = activity.registerPhone.getText().toString().trim())) {
            es.dmoral.toasty.Toasty.error(activity, "电话不能为空").show();
        } else {
            activity.tvCountDown.startCountDown(60L);
        }
    }
}
