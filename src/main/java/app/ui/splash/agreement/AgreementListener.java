/*
 * Handles the answers from the splash agreement dialog. Accepting initializes the app's SDKs,
 * saves the agreed flag and goes to the main screen. Rejecting opens a second dialog, where
 * accepting does the same and rejecting finishes the splash activity.
 */
package app.ui.splash.agreement;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.App;
import quaralix.esaipay.com.app.ui.activity.splash.SplashActivity;

import app.dialog.AgreementDialog;

public class AgreementListener implements AgreementDialog.AgreementCallback {
    public final SplashActivity activity;

    public AgreementListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept() {
        // SDK setup runs only after agreement, and it comes before the flag is saved and
        // navigation starts.
        App.instance.initSdks();
        CommonUtils.putBoolean(activity, "key_boolean_isAgreeProtocol", true);
        activity.jumpToMain();
    }

    @Override
    public void reject() {
        // A second dialog asks once more before the app is closed
        AgreementDialog dialog = new AgreementDialog(activity, 2);
        dialog.listener = new AgreementDialog.AgreementCallback() {
            @Override
            public void accept() {
                App.instance.initSdks();
                CommonUtils.putBoolean(activity, "key_boolean_isAgreeProtocol", true);
                activity.jumpToMain();
            }

            @Override
            public void reject() {
                // Only a second refusal closes the splash activity, and no flag is saved, so the
                // next launch asks again.
                activity.finish();
            }
        };
        dialog.show();
    }
}
