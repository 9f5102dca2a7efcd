/*
 * Declares a phone verification exchange: getCode requests a code for a number, getCheckCode
 * checks the code the user entered, and View receives each parsed reply.
 */
package quaralix.esaipay.com.app.ui.fragment.me.allset.modifyphone;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.GetOtherSkill;
import quaralix.esaipay.com.app.bean.GetVcode;

public interface ModifyContract extends BaseView {
    interface Presenter extends BasePresenter {
        void getCode(String phoneNumber);

        void getCheckCode(String phoneNumber, String Code);
    }

    interface View extends BaseView {
        void setVcode(GetVcode getVcode);

        void setCheckCode(GetOtherSkill info);
    }
}
