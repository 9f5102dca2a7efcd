/*
 * Declares the requests and view callbacks for a verification-code exchange: checking the code
 * count, requesting a code behind an image code, and comparing a phone with a code.
 */
package quaralix.esaipay.com.app.ui.fragment.me.account.forgetpass;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;

public interface ForgetPassContract extends BaseView {

    interface Presenter extends BasePresenter {
        void getCodeCount();

        void brVerificationCode(String imgCode);

        void brCompareCode(String phone, String code);
    }

    interface View extends BaseView {
        void numberVerifyCode();

        void noNumberVerifyCode();

        /**
         * The String overload carries the result text of the image-code request. The no-argument
         * overload signals a successful code comparison.
         */
        void brVerificationCodeScu(String result);

        void brVerificationCodeScu();
    }
}
