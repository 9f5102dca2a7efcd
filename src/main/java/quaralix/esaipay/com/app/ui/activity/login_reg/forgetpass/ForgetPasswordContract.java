/*
 * Declares the password-reset contract with an empty default body on every method. A view or
 * presenter overrides only the callbacks and requests it uses, and a call to a method it does not
 * override does nothing.
 */
package quaralix.esaipay.com.app.ui.activity.login_reg.forgetpass;

import java.util.Map;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.ResetPasswordBean;
import quaralix.esaipay.com.app.bean.SendVerifyCodeBean;

public interface ForgetPasswordContract {


    interface View extends BaseView {
        default void onResetPassword(ResetPasswordBean resetPasswordBean) {
        }

        default void onSendVerifyCode(SendVerifyCodeBean sendVerifyCodeBean) {
        }


    }

    interface Presenter extends BasePresenter {
        default void resetPassword(Map<String, Object> map) {
        }

        default void sendVerifyCode(String verifyType) {
        }

    }
}
