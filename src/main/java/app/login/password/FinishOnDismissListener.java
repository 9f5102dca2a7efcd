/*
 * Closes the password-settings activity once a TRToast is dismissed, so the toast's message stays
 * visible until it goes away.
 */
package app.login.password;

import quaralix.esaipay.com.app.ui.activity.password.LoginPasswordSettingsActivity;
import quaralix.esaipay.com.app.view.dialog.TRToast;

public class FinishOnDismissListener implements TRToast.OnDismissListener {

    public final LoginPasswordSettingsActivity activity;

    public FinishOnDismissListener(LoginPasswordSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // finish runs only after the toast reports its dismissal, so the activity stays open while
        // the message is shown.
        activity.finish();
    }
}
