/*
 * Login contract in which every Presenter and View method has an empty default body, so an
 * implementation overrides only the calls it handles. The presenter side covers login, text and
 * voice codes, and identity completion, and the view side receives their results.
 */
package quaralix.esaipay.com.app.ui.activity.login_reg;

import java.util.Map;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.LoginBean;
import quaralix.esaipay.com.app.bean.SendVerifyCodeBean;

public interface LoginNewContract {

    interface Presenter extends BasePresenter {

        /**
         * login and identityComplete take a raw Map of request fields, so the required key names
         * come from the implementation, not from this signature.
         */
        default void login(Map<String, Object> map){

        }

        default void sendVerifyCode(String phone){

        }

        default void identityComplete(Map<String, Object> map){

        }

        default void sendVoiceCaptcha(String phone) {

        }
    }

    interface View extends BaseView {

        default void onLogin(LoginBean bean){

        }

        default void onSendVerifyCode(SendVerifyCodeBean bean){

        }

        default void onIdentityComplete(LoginBean bean){

        }

        /**
         * A voice captcha reports success, error and completion through three separate callbacks,
         * while a text code returns a single bean.
         */
        default void sendVoiceCaptchaSuccess() {

        }

        default void sendVoiceCaptchaError(String message) {

        }

        default void sendVoiceCaptchaComplete() {

        }
    }

}
