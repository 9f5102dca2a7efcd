package app.login.register.presenter;

import android.view.View;

import common.util.StringUtils;
import app.format.AppHelper;
import es.dmoral.toasty.Toasty;
import quaralix.esaipay.com.app.ui.activity.login_reg.regis.RegisterActivity;

public final class GetCaptchaClickListener implements View.OnClickListener {
    public final RegisterActivity activity;

    public GetCaptchaClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The phone text is stored on the activity before the emptiness check, so phoneNumber is
        // set even when empty.
        if (StringUtils.isEmpty(activity.phoneNumber = AppHelper.trimmedText(activity.bindPhone))) {
            Toasty.error(activity.hostActivity, "电话不能为空").show();
        } else {
            RegisterPresenterImpl registerPresenterImpl;

            // The countdown's start listener asks the presenter for the code, as on the login
            // screen; the presenter's code-sent callback then leaves the running countdown alone.
            registerPresenterImpl = (RegisterPresenterImpl) activity.presenter;
            String phoneNumber = AppHelper.trimmedText(activity.bindPhone);
            activity.tvCountDown.startCountDown(60L);
        }
    }
}
