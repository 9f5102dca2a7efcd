/*
 * View contract for the forgot-password flow, driven by its presenter and callbacks.
 */
package app.account.forgetpass;

import quaralix.esaipay.com.app.base.BaseView;

public interface ForgetPassView extends BaseView {

    /**
     * FailCountCallback calls this once the failure count reaches three.
     */
    void showImageCodeInput();

    void hideImageCodeInput();

    void showVerificationCode(String result);

    void onVerifySucceeded();
}
