/*
 * Presenter contract for sending SMS or voice captchas to a phone number, and for login and
 * registration from a request map.
 */
package app.login.callback;

import java.util.Map;

import quaralix.esaipay.com.app.base.BasePresenter;

public interface LoginCaptchaPresenter extends BasePresenter {
    void sendSmsCode(String phone);

    void register(Map<String, Object> request);

    void login(Map<String, Object> request);

    void sendVoiceCaptcha(String phone);
}
