/*
 * Declares the interfaces for the set-password screen and its presenter, which sends a new
 * password with its repeated entry and reports back one message.
 */
package quaralix.esaipay.com.app.ui.activity.password;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;

/**
 * 设置登录密码 契约类
 */


public class LoginPasswordSettingsContract implements BaseView {
    /**
     * LoginPasswordSettingsPresenter sends both entries as given and does not compare them.
     */
    interface Presenter extends BasePresenter{

        /**
         * 设置登录密码
         */
        void setUpLoginPassword(String newPassword, String secondNewPassword);

    }

    /**
     * Both callbacks take a message ready to show.
     */
    interface View extends BaseView {

        /**
         * 设置登录密码成功
         */
        void setUpLoginPasswordSuccess(String msg);

        /**
         * 设置登录密码失败
         */
        void setUpLoginPasswordFail(String errorMsg);

    }
}
