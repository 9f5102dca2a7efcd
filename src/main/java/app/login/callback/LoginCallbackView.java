/*
 * Callbacks a login screen receives on top of BaseView, covering login and registration results,
 * phone and code field errors, and sent verification codes.
 */
package app.login.callback;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.LoginBean;
import quaralix.esaipay.com.app.bean.SendVerifyCodeBean;

public interface LoginCallbackView extends BaseView {
    void onLoginStart();

    void onLoginSuccess(LoginBean bean);

    void onRegisterSuccess();

    void showPhoneError(String error);

    void showCodeError(String error);

    void onRegisterFailed(LoginBean bean);

    void onVerifyCodeSent(SendVerifyCodeBean bean);
}
