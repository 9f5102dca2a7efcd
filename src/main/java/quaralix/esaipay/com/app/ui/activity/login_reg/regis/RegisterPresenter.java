/*
 * Implements the registration contract with EasyHttp POST calls that send phone-based parameters
 * and map each JSON reply onto view callbacks. Every request except the emergency-phone update
 * removes the Authorization header, so those calls go out without a bearer token. Each endpoint
 * reports its outcome in a different field: a numeric result code of 1, a numeric code of 0, a
 * status string "1", or a code string "0". The presenter branches on that field to pick a data
 * callback, the image-code prompt or showError. Only the emergency-phone update and registration
 * toggle the loading indicator; the code requests run silently.
 */
package quaralix.esaipay.com.app.ui.activity.login_reg.regis;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import quaralix.esaipay.com.app.bean.GetVcode;
import quaralix.esaipay.com.app.bean.LoginForApp;
import quaralix.esaipay.com.app.bean.SentVoiceCode;
import quaralix.esaipay.com.app.bean.VoiceCaptchaData;
import app.util.JsonUtils;

public class RegisterPresenter implements RegisterContract.Presenter {

    /**
     * The single view that receives every callback; it is set only by the constructor.
     */
    private RegisterContract.View mView;

    public RegisterPresenter(RegisterContract.View view) {
        mView = view;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void updateEmergencyPhone(String emergencyPhone) {
        // Builds a one-key map that Gson serialises to a JSON object such as {"EmergencyPhone":
        // "..."} for the body. No header is added or removed on this request.
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("EmergencyPhone", emergencyPhone);
        EasyHttp.post("api/Personal/UpdatePersonalInfo")
                .upJson(GsonUtils.toJson(requestParams))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        mView.showSwipLoading();
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideSwipLoading();
                    }

                    // Error and success both call onUpdateEmergencePhone. The view therefore
                    // continues the same way whatever the outcome and never receives the error
                    // text.
                    @Override
                    public void onError(ApiException e) {
                        mView.onUpdateEmergencePhone();
                    }

                    @Override
                    public void onSuccess(String response) {
                        mView.onUpdateEmergencePhone();
                    }
                });

    }

    @Override
    public void getRegisterForApp(String phoneNumber, String authCode, String recommendCode) {
        // Sends the phone number, auth code and recommend code as form parameters.
        EasyHttp.post("api/WeixinOpen/RegisterForApp")
                .removeHeader("Authorization")
                .params("phoneNumber", phoneNumber)
                .params("authCode", authCode)
                .params("recommendCode", recommendCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        mView.showSwipLoading();
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideSwipLoading();

                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        LoginForApp loginForApp = JsonUtils.fromJson(response, LoginForApp.class);
                        // The nested result's code decides the outcome. Any value other than 1,
                        // for example 0 or -1, passes the server's resultMessage to
                        // setRegisterError; a value of 1 passes the whole result bean to
                        // setRegisterForApp.
                        if (loginForApp.getResult().getResultCode() != 1) {
                            mView.setRegisterError(loginForApp.getResult().getResultMessage());
                        } else {
                            mView.setRegisterForApp(loginForApp.getResult());
                        }

                    }
                });
    }

    @Override
    public void getSentVoiceCode(String phoneNumber, String imgCode) {
        // Requests a voice code, sending the phone number together with whatever image code the
        // user has entered.
        EasyHttp.post("api/WeixinOpen/SentVoiceCode")
                .removeHeader("Authorization")
                .params("phoneNumber", phoneNumber)
                .params("imgCode", imgCode)
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        SentVoiceCode sentVoiceCode = JsonUtils.fromJson(response, SentVoiceCode.class);
                        // Code 0 forwards the server's msg to setSentVoiceCode as confirmation.
                        // Code -3 switches the view to the image-code prompt. Any other code, such
                        // as -1, shows the server's msg as an error.
                        if (sentVoiceCode.getCode() == 0) {
                            mView.setSentVoiceCode(sentVoiceCode.getMsg());
                        } else if (sentVoiceCode.getCode() == -3) {
                            mView.showImg("图形");
                        } else {
                            mView.showError(sentVoiceCode.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getCode(String phoneNumber, String imgCode) {
        // Requests an SMS code. Like the voice path, it sends the image code alongside the phone
        // number.
        EasyHttp.post("api/WeixinOpen/GetVcode")
                .removeHeader("Authorization")
                .params("phoneNumber", phoneNumber)
                .params("imgCode", imgCode)
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        GetVcode getVcode = JsonUtils.fromJson(response, GetVcode.class);
                        // Status is compared as a string, so only "1" succeeds; a null or any
                        // other status falls through. On failure, a result exactly equal to the
                        // fixed server text in the comparison opens the image-code prompt, and any
                        // other result text is shown as an error.
                        if (StringUtils.equals(getVcode.getStatus(), "1")) {
                            mView.setGetVcode(getVcode);
                        } else {
                            if (StringUtils.equals(getVcode.getResult(), "请输入图片验证码！")) {
                                mView.showImg("短信");
                            } else {
                                mView.showError(getVcode.getResult());
                            }
                        }
                    }
                });
    }

    @Override
    public void sendVoiceCaptcha(String phoneNumber) {
        // Targets a path without the api/ prefix used by the other calls. It sets a JSON content
        // type and a fixed X-CLIENT-ID header, and passes the phone number through params.
        EasyHttp.post("voiceCallService/sendVoiceCaptcha")
                .removeHeader("Authorization")
                .headers("Content-Type", "application/json")
                .headers("X-CLIENT-ID", "Android_SF")
                .params("phoneNumber", phoneNumber)
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        VoiceCaptchaData voiceCaptchaData = JsonUtils.fromJson(s, VoiceCaptchaData.class);

                        // A null parse result is dropped with no callback. Otherwise a code string
                        // of "0" hands the whole bean to the view's sendVoiceCaptcha, and any
                        // other code shows the server's msg.
                        if (voiceCaptchaData != null) {
                            if (StringUtils.equals(voiceCaptchaData.getCode(), "0")) {
                                mView.sendVoiceCaptcha(voiceCaptchaData);
                            } else {
                                mView.showError(voiceCaptchaData.getMsg());
                            }
                        }
                    }
                });
    }


}
