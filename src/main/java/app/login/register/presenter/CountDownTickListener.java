/*
 * Stateless tick listener for the registration countdown, shared through the single INSTANCE; a
 * tick changes no view or field.
 */
package app.login.register.presenter;

import quaralix.esaipay.com.app.ui.activity.login_reg.regis.RegisterActivity;
import quaralix.esaipay.com.app.util.CountDownTextView;

public final class CountDownTickListener implements CountDownTextView.OnCountDownTickListener {
    public static final CountDownTickListener INSTANCE = new CountDownTickListener();

    @Override
    public final void onTick(long untilFinished) {
        int defaultId = RegisterActivity.DEFAULT_VALUE;
    }
}
