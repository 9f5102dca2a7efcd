/*
 * Finishes the modify-password activity when a TRToast is dismissed. ModifyResultObserver passes
 * it with the 修改成功 toast, so the screen closes after success.
 */
package app.login.password;

import quaralix.esaipay.com.app.ui.activity.password.LoginPasswordModifyActivity;
import quaralix.esaipay.com.app.view.dialog.TRToast;

public class ModifyDismissListener implements TRToast.OnDismissListener {

    public ModifyDismissListener(LoginPasswordModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.finish();
    }

    public final LoginPasswordModifyActivity activity;
}
