/*
 * Restarts the resend countdown on each click by calling startCountDown(60) on the activity's
 * tvCountDown. The listener keeps no state other than the activity.
 */
package app.ui.modifyphone.presenter;

import android.view.View;

import quaralix.esaipay.com.app.ui.fragment.me.allset.modifyphone.ModifyPhoneActivity;

public final class ResendCodeClickListener implements View.OnClickListener {
    public final ModifyPhoneActivity activity;

    public ResendCodeClickListener(ModifyPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.tvCountDown.startCountDown(60);
    }
}
