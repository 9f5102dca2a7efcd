/*
 * Tick listener for the forgot-password countdown. It holds no state, so all users can share one
 * INSTANCE.
 */
package app.account.forgetpass;

import quaralix.esaipay.com.app.ui.fragment.me.account.forgetpass.ForgetPassActivity;
import quaralix.esaipay.com.app.util.CountDownTextView;

public final class CountDownTickListener implements CountDownTextView.OnCountDownTickListener {

    public static final CountDownTickListener INSTANCE = new CountDownTickListener();

    @Override
    public final void onTick(long seconds) {
        // Reads the activity's DEFAULT_MODE into a local on each tick.
        int mode = ForgetPassActivity.DEFAULT_MODE;
    }
}
