/*
 * Declares the pair of interfaces that link the forgot-password screen and its presenter. The
 * presenter takes a phone number, a verification code and a new password, and answers through the
 * view's success and failure callbacks.
 */
package quaralix.esaipay.com.app.ui.activity.password;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;

/**
 * 忘记登录密码 契约类
 */

public class LoginPasswordForgetContract implements BaseView {
    /**
     * Implemented by LoginPasswordForgetPresenter; each call returns nothing and reports its
     * outcome later through View.
     */
    interface Presenter extends BasePresenter {
        /**
         * 业务层/修改登录密码
         */
        void modifyLoginPassword(String phoneNumber, String verifyCode, String newPassword);

        /**
         * @param phoneNumber
         * 业务层/发送验证码到指定的手机上
         */
        void sendVerifyCode(String phoneNumber);
    }

    /**
     * Each callback receives a ready-to-show message string rather than a status object.
     */
    interface View extends BaseView {
        /**
         * 修改登录密码 成功
         */
        void modifyLoginPasswordSuccess(String msg);

        /**
         * 修改登录密码 失败
         */
        void modifyLoginPasswordFail(String errorMsg);


        /**
         * 发送验证码成功
         */
        void sendVerifyCodeSuccess(String msg);

        /**
         * 发送验证码失败
         */
        void sendVerifyCodeFail(String msg);
    }

}
