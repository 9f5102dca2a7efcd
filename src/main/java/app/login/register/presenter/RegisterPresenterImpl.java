/*
 * Holds the registration view and requests verification codes for it. requestCaptcha posts the
 * phone number and image code to the GetVcode endpoint and reacts to the response: success
 * restarts the 60-second countdown, a demand for an image code opens the image-captcha dialog, and
 * anything else is shown as an error. The other callbacks in this package reach the view through
 * the public view field.
 */
package app.login.register.presenter;

import android.view.View;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import common.util.StringUtils;

import app.util.JsonUtils;
import app.util.ToastUtils;

import quaralix.esaipay.com.app.bean.GetVcode;
import quaralix.esaipay.com.app.ui.activity.login_reg.regis.RegisterActivity;

public class RegisterPresenterImpl implements RegisterPresenter {
  public RegisterPresenterImpl(RegisterView view) {
        this.view = view;
  }
  /**
   * Read at response time by every callback, so once it is set to null, pending responses change
   * nothing on screen.
   */
  public RegisterView view;

  @Override
  public void subscribe() {

  }

  @Override
  public void unsubscribe() {

  }

  public void requestCaptcha(String phoneNumber,String code){
    EasyHttp.post("api/WeixinOpen/GetVcode").removeHeader("Authorization").params("phoneNumber", phoneNumber).params("imgCode",code).execute(new CallBack<String>() {
      public void onStart() {
      }

      public void onCompleted() {
      }

      public void onError(ApiException e) {
          RegisterView view = RegisterPresenterImpl.this.view;
          if (view == null) {

              return;
          }
          String errorMessage = ToastUtils.getErrorMessage(e);
        view.showError(errorMessage);
      }

      public void onSuccess(String t) {
          if(RegisterPresenterImpl.this.view!=null) {
              GetVcode result = JsonUtils.fromJson(t, GetVcode.class);
              // Status is compared as text, so only the string "1" counts as success.
              if (StringUtils.areEqual(result.getStatus(), "1")) {
                  RegisterActivity activity = (RegisterActivity)RegisterPresenterImpl.this.view;
                  ToastUtils.showToast(activity, result.getResult());
                  activity.tvCountDown.startCountDown(60L);

                  activity.tvSendVoiceCaptcha.setVisibility(View.GONE);
              } else if (StringUtils.areEqual(result.getResult(), "请输入图片验证码！")) {
                  ((RegisterActivity)RegisterPresenterImpl.this.view).showImageCaptchaDialog("短信");
              } else {
                  RegisterPresenterImpl.this.view.showError(result.getResult());
              }
          }
      }
    });
  }

}
