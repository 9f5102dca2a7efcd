/*
 * Handles the voice-code response. The body is parsed as SentVoiceCode, and its numeric code
 * chooses the outcome: 0 shows the message as an info toast, -3 opens the image-captcha dialog in
 * its "图形" mode, and any other code is shown as an error. onStart and onCompleted do nothing, so
 * no loading indicator appears. Like the other callbacks, it ignores responses while the
 * presenter's view is null.
 */
package app.login.register.presenter;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import app.util.JsonUtils;
import app.util.ToastUtils;

import es.dmoral.toasty.Toasty;
import quaralix.esaipay.com.app.bean.SentVoiceCode;
import quaralix.esaipay.com.app.ui.activity.login_reg.regis.RegisterActivity;

public class SentVoiceCodeCallBack extends CallBack<String> {

    public final RegisterPresenterImpl presenter;

    public SentVoiceCodeCallBack(RegisterPresenterImpl presenter) {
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
            SentVoiceCode sentVoiceCode = JsonUtils.fromJson(t, SentVoiceCode.class);
            if (sentVoiceCode.getCode() == 0) {
                Toasty.info((RegisterActivity) presenter.view, sentVoiceCode.getMsg()).show();
            }else if(sentVoiceCode.getCode()== -3){
                ((RegisterActivity)presenter.view).showImageCaptchaDialog("图形");
            }else{
                presenter.view.showError(sentVoiceCode.getMsg());
            }
        }
    }
}
