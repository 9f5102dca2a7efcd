/*
 * Presenter contract for SMS verification: sending a code to a phone, checking a phone and code
 * pair, and submitting further verification fields as a map.
 */
package app.ui.verifycode.presenter;

import java.util.Map;

import quaralix.esaipay.com.app.base.BasePresenter;

public interface SmsVerifyPresenter extends BasePresenter {
    void sendVerifyCode(String phone);
    void verifySmsCaptcha(String phone, String code);
    void submitVerifyParams(Map<String, Object> params);
}
