/*
 * Declares the registration contract. The presenter requests SMS or voice codes, registers a phone
 * number with an auth code and a recommend code, and updates the emergency phone. The view
 * receives each outcome through a matching callback.
 */
package quaralix.esaipay.com.app.ui.activity.login_reg.regis;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.GetVcode;
import quaralix.esaipay.com.app.bean.LoginForApp;
import quaralix.esaipay.com.app.bean.VoiceCaptchaData;

public interface RegisterContract extends BaseView {
    interface View extends BaseView {

        void setGetVcode(GetVcode getVcode);

        void setRegisterForApp(LoginForApp.ResultBean resultBean);

        /**
         * The presenter passes one fixed label from the SMS-code path and a different one from the
         * voice-code path. This lets the view tell which request led to the image-code prompt.
         */
        void showImg(String codeType);

        void setRegisterError(String msg);

        void sendVoiceCaptcha(VoiceCaptchaData voiceCaptchaData);

        void setSentVoiceCode(String msg);

        void onUpdateEmergencePhone();

    }

    interface Presenter extends BasePresenter {
        void getCode(String phoneNum, String ImgCode);

        void getRegisterForApp(String phoneNumber, String authCode, String recommendCode);

        void sendVoiceCaptcha(String phoneNumber);

        void getSentVoiceCode(String phoneNumber, String imgCode);

        void updateEmergencyPhone(String emergencyPhone);

    }
}
