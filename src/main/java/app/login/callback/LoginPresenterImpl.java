/*
 * Sends verification-code requests for the login screen and routes the JSON replies back to its
 * view. getVcode and sendVoiceCode each post a phone number and an image code, then parse the
 * reply on success. A success status shows a success toast, a reply that asks for an image code
 * opens the captcha dialog, and anything else goes to showError. The view field is also read by
 * LoginCallBack, and each callback here checks it for null before use.
 */
package app.login.callback;

import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;


import quaralix.esaipay.com.app.bean.GetVcode;
import quaralix.esaipay.com.app.bean.SentVoiceCode;
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginActivity;

import app.util.JsonUtils;

public class LoginPresenterImpl implements LoginPresenter {
    public LoginView view;

    public LoginPresenterImpl(LoginView loginView) {
        view = loginView;
    }

    public void getVcode(String phoneString, String code) {
        (EasyHttp.post("api/WeixinOpen/GetVcode").removeHeader("Authorization").params("phoneNumber", phoneString).params("imgCode", code)).execute(new CallBack() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(ApiException apiException) {
                if (view == null) {
                    return;
                }
                view.showError(apiException.getMessage());
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Object obj) {
                String json = (String) obj;
                if (view != null) {
                    GetVcode getVcode = JsonUtils.fromJson(json, GetVcode.class);
                    // Status "1" counts as sent, and the result text is then shown as a success
                    // toast.
                    if (StringUtils.equals(getVcode.getStatus(), "1")) {
                        es.dmoral.toasty.Toasty.success((LoginActivity) view, getVcode.getResult()).show();
                    } else if (StringUtils.equals(getVcode.getResult(), "请输入图片验证码！")) {
                        ((LoginActivity) view).showCaptchaDialog("短信");
                    } else {
                        // Reached when the status is not "1" and the result is not the fixed
                        // image-code prompt; that prompt instead opens the captcha dialog with the
                        // SMS label.
                        view.showError(getVcode.getResult());
                    }
                }
            }
        });
    }

    public void sendVoiceCode(String phone, String code) {
        (EasyHttp.post("api/WeixinOpen/SentVoiceCode").removeHeader("Authorization").params("PhoneNumber", phone).params("imgCode", code)).execute(new CallBack() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(ApiException apiException) {
                if (view == null) {
                    return;
                }
                view.showError(apiException.getMessage());
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Object obj) {
                String json = (String) obj;
                if (view != null) {
                    SentVoiceCode sentVoiceCode = JsonUtils.fromJson(json, SentVoiceCode.class);
                    // Code 0 counts as sent and shows msg as a success toast. Code -3 opens the
                    // captcha dialog, and any other code passes msg to showError.
                    if (sentVoiceCode.getCode() == 0) {
                        es.dmoral.toasty.Toasty.success((LoginActivity) view, sentVoiceCode.getMsg()).show();
                    } else if (sentVoiceCode.getCode() == -3) {
                        ((LoginActivity) view).showCaptchaDialog("图形");
                    } else {
                        view.showError(sentVoiceCode.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
    }
}
