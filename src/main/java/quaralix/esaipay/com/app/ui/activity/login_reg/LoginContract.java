/*
 * Contract between the login screen and LoginPresenter. The presenter takes account and code, or
 * phone and image code, and reports through View callbacks: login success or failure, text and
 * voice code results, and a request to show an image code.
 */
package quaralix.esaipay.com.app.ui.activity.login_reg;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.GetVcode;
import quaralix.esaipay.com.app.bean.LoginForApp;

public interface LoginContract extends BaseView {

    interface Presenter extends BasePresenter {

        /**
         * LoginPresenter sends these two arguments as the loginAccount and code form fields.
         */
        void getLogin(String loginAccount,String code);

        void getCode(String phoneNumber,String imgBase64Str);

        void getSentVoiceCode(String PhoneNumber, String imgCode);

    }

    interface View extends BaseView {
        void setLoginScu(LoginForApp.ResultBean resultBean);

        void setLoginError(String resultMessage);

        void setGetVcode(GetVcode getVcode);

        void setSentVoiceCode(String msg);

        /**
         * codeType names which request needs an image code: LoginPresenter passes "短信" or "图形".
         */
        void showImg(String codeType);
    }

}
