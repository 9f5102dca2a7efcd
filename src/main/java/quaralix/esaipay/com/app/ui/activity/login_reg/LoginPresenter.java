/*
 * Implements LoginContract.Presenter by posting three form requests through EasyHttp with the
 * Authorization header removed, parsing each JSON reply and routing it to one View callback. Only
 * getLogin shows and hides the loading indicator around its request. When a reply asks for an
 * image code it becomes showImg: "短信" on the text-code path and "图形" on the voice path, so the
 * screen can retry with one. Transport errors go straight to showError, and subscribe and
 * unsubscribe do nothing.
 */
package quaralix.esaipay.com.app.ui.activity.login_reg;

import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.bean.GetVcode;
import quaralix.esaipay.com.app.bean.LoginForApp;
import quaralix.esaipay.com.app.bean.SentVoiceCode;
import app.util.JsonUtils;

public class LoginPresenter implements LoginContract.Presenter {

    /**
     * Every callback below writes to this view. It is set once in the constructor and never
     * cleared.
     */
    private LoginContract.View mView;

    public LoginPresenter(LoginContract.View view) {
        this.mView = view;
    }

    @Override
    public void getLogin(String loginAccount, String code) {
        // removeHeader strips any Authorization header from this request, so login goes out
        // without a bearer token; the two code requests do the same.
        EasyHttp.post("api/WeixinOpen/LoginForApp")
                .removeHeader("Authorization")
                .params("loginAccount", loginAccount)
                .params("code", code)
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
                    public void onSuccess(String string) {
                        // Only resultCode 4 counts as success. Any other code, for example 0,
                        // sends resultMessage to setLoginError instead.
                        LoginForApp loginForApp = JsonUtils.fromJson(string, LoginForApp.class);
                        if (loginForApp.getResult().getResultCode() == 4)
                            mView.setLoginScu(loginForApp.getResult());
                        else
                            mView.setLoginError(loginForApp.getResult().getResultMessage());
                    }
                });
    }

    @Override
    public void getCode(String phoneNumber, String imgBase64Str) {
        EasyHttp.post("api/WeixinOpen/GetVcode")
                .removeHeader("Authorization")
                .params("phoneNumber", phoneNumber)
                .params("imgCode", imgBase64Str)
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
                    public void onSuccess(String string) {
                        GetVcode getVcode = JsonUtils.fromJson(string, GetVcode.class);
                        // Status "1" means the code was sent. Otherwise, a reply text exactly
                        // equal to "请输入图片验证码！" triggers showImg("短信"), and any other text is shown
                        // as an error.
                        if (StringUtils.equals(getVcode.getStatus(), "1"))
                            mView.setGetVcode(getVcode);
                        else
                            if (StringUtils.equals(getVcode.getResult(),"请输入图片验证码！"))
                            {
                                mView.showImg("短信");
                            }else
                            {
                                mView.showError(getVcode.getResult());
                            }
                    }
                });
    }

    @Override
    public void getSentVoiceCode(String PhoneNumber, String imgCode) {
        // The form key here is "PhoneNumber" with a capital P, while getCode sends "phoneNumber";
        // both go out exactly as written.
        EasyHttp.post("api/WeixinOpen/SentVoiceCode")
                .removeHeader("Authorization")
                .params("PhoneNumber", PhoneNumber)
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
                    public void onSuccess(String string) {
                        SentVoiceCode sentVoiceCode = JsonUtils.fromJson(string, SentVoiceCode.class);
                        // Code 0 passes msg to setSentVoiceCode, and -3 asks for an image code via
                        // showImg("图形"). Any other code, such as -1, shows msg as an error.
                        if(sentVoiceCode.getCode() == 0)
                            mView.setSentVoiceCode(sentVoiceCode.getMsg());
                        else
                            if(sentVoiceCode.getCode() == -3)
                                mView.showImg("图形");
                            else
                                mView.showError(sentVoiceCode.getMsg());
                    }
                });
    }

    /**
     * No request handles are kept, so both lifecycle hooks have nothing to set up or release.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }
}
