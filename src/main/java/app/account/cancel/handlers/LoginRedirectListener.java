/*
 * Runs when the cancellation success toast closes: it restarts the app at the login screen and
 * then finishes all activities tracked by ActivityUtils, so none of the cancelled account's
 * screens stay open.
 */
package app.account.cancel.handlers;

import com.blankj.utilcode.util.ActivityUtils;
import quaralix.esaipay.com.app.ui.activity.account.cancel.CancelAccount3Activity;
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginActivity;
import quaralix.esaipay.com.app.view.dialog.TRToast;

public class LoginRedirectListener implements
        TRToast.OnDismissListener {
    public final CancelAccount3Activity activity;

    public LoginRedirectListener(CancelAccount3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        LoginActivity.restartToLogin();
        ActivityUtils.finishAllActivities();
    }
}
