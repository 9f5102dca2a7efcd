/*
 * Closes the forgot-password activity when a TRToast is dismissed. ForgetResultObserver passes it
 * along with the 修改成功 toast, so the screen ends after a successful change.
 */
package app.login.password;

import quaralix.esaipay.com.app.ui.activity.password.LoginPasswordForgetActivity;
import quaralix.esaipay.com.app.view.dialog.TRToast;

public class ForgetDismissListener implements TRToast.OnDismissListener {

    public ForgetDismissListener(LoginPasswordForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.finish();
    }

    public final LoginPasswordForgetActivity activity;
}
