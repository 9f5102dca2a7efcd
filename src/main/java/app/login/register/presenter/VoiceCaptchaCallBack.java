/*
 * Handles a voice-captcha response. The body is parsed as VoiceCaptchaData; when its code is "0",
 * the message is toasted, the 60-second countdown restarts and the voice-captcha button hides. Any
 * other code is shown as an error.
 */
package app.login.register.presenter;

import android.view.View;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import common.util.StringUtils;

import app.util.JsonUtils;
import app.util.ToastUtils;

import quaralix.esaipay.com.app.bean.VoiceCaptchaData;
import quaralix.esaipay.com.app.ui.activity.login_reg.regis.RegisterActivity;

public class VoiceCaptchaCallBack extends CallBack<String> {

    public final RegisterPresenterImpl presenter;

    public VoiceCaptchaCallBack(RegisterPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(ApiException e) {
        if (presenter.view == null) {
            return;
        }
        String errorMessage = ToastUtils.getErrorMessage(e);
        presenter.view.showError(errorMessage);
    }

    @Override
    public void onSuccess(String t) {
        if (presenter.view != null) {
            VoiceCaptchaData captchaData = JsonUtils.fromJson(t, VoiceCaptchaData.class);
            // A null parse result is dropped without showing any error.
            if (captchaData!= null) {
                // Unlike SentVoiceCodeCallBack, this code is a string, so it must equal "0"
                // exactly; " 0", for example, fails and goes to showError.
                if (StringUtils.areEqual(captchaData.getCode(),"0")) {
                    RegisterActivity activity = (RegisterActivity)presenter.view;
                    ToastUtils.showToast(activity, captchaData.getMsg());
                    activity.tvCountDown.startCountDown(60L);
                    activity.tvSendVoiceCaptcha.setVisibility(View.GONE);
                } else {
                    presenter.view.showError(captchaData.getMsg());
                }
            }
        }
    }

}
