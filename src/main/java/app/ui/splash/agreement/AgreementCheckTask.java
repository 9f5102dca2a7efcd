/*
 * Decides at splash time, from a saved flag, whether to go straight to the main screen or first
 * ask for agreement to the protocol.
 */
package app.ui.splash.agreement;

import android.content.Context;
import quaralix.esaipay.com.app.ui.activity.splash.SplashActivity;

import app.dialog.AgreementDialog;

public final class AgreementCheckTask implements Runnable {
    public final SplashActivity activity;

    public AgreementCheckTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The flag defaults to false when it is absent, so a fresh install or cleared data shows
        // the dialog.
        boolean isAgree = activity.getSharedPreferences("esaipay_worker", Context.MODE_PRIVATE).getBoolean("key_boolean_isAgreeProtocol", false);
        if (isAgree) {
            activity.jumpToMain();
        } else {
            // This first dialog is created with 1, and AgreementListener's follow-up dialog is
            // created with 2.
            AgreementDialog dialog = new AgreementDialog(activity, 1);
            dialog.listener = new AgreementListener(activity);
            dialog.show();
        }
    }
}
