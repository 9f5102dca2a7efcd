/*
 * Runs three verification-code calls against the backend: it reads how many codes have been
 * requested, requests a code guarded by an image code, and compares a phone number with the code
 * the user entered. Each method sends one EasyHttp request carrying a bearer token from
 * SettingsUtil and shows the swipe spinner from start to completion. Replies are read as a bare
 * number or parsed with GsonUtils, then routed to a view callback or showError. The presenter
 * keeps no request state of its own; only the view is shared.
 */
package quaralix.esaipay.com.app.ui.fragment.me.account.forgetpass;

import com.blankj.utilcode.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.bean.BrVerificationCode;
import quaralix.esaipay.com.app.bean.UpdateNotice;
import quaralix.esaipay.com.app.util.SettingsUtil;

public class ForgetPassPresenter implements ForgetPassContract.Presenter {
    /**
     * Set once in the constructor; every callback of every request reports through it.
     */
    private ForgetPassContract.View mView;

    public ForgetPassPresenter(ForgetPassContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void getCodeCount() {
        // The Authorization header is built from SettingsUtil.getToken when the call starts, so
        // each request uses whatever token is stored at that moment.
        EasyHttp.post("api/WeixinOpen/GetCodeCount").headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .execute(new CallBack<String>() {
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
                        // The body is read as a bare integer count. For example, 3 or more routes
                        // to numberVerifyCode, while 0 to 2 routes to noNumberVerifyCode.
                        if (Integer.parseInt(response) >= 3) {
                            mView.numberVerifyCode();
                        } else {
                            mView.noNumberVerifyCode();
                        }
                    }
                });
    }


    @Override
    public void brVerificationCode(String imgCode) {
        // A GET with the image code sent as the imgCode parameter. The reply's status field
        // decides between the success callback and an error.
        EasyHttp.get("qualifiedWorker/personal/brVerificationCode")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("imgCode", imgCode)
                .execute(new CallBack<String>() {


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
                        BrVerificationCode result = GsonUtils.fromJson(response, BrVerificationCode.class);
                        // Status 1 means success and its result string is passed on. Any other
                        // status shows that same result string as the error message.
                        if (result.getStatus() == 1) {
                            //成功
                            mView.brVerificationCodeScu(result.getResult());
                        } else {
                            mView.showError(result.getResult());
                        }
                    }
                });
    }

    @Override
    public void brCompareCode(String phone, String code) {
        // Posts phone and code as parameters to the comparison endpoint. Success is signalled by
        // the boolean result of an UpdateNotice body rather than by a status code.
        EasyHttp.post("api/Personal/BrCompareCode")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("code", code)
                .params("phone", phone)
                .execute(new CallBack<String>() {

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
                        UpdateNotice result = GsonUtils.fromJson(response, UpdateNotice.class);
                        // A false result shows a fixed verification-failed message and ignores any
                        // other text in the body.
                        if (result.isResult()) {
                            //成功
                            mView.brVerificationCodeScu();
                        } else {
                            mView.showError("验证失败");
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
