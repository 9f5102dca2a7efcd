/*
 * Presenter for the forgot-password screen. Its job here is to request the SMS verification code.
 * The request is an authenticated GET that carries the image code, and the response is turned into
 * view calls: the spinner across the request, then either the code result or an error message.
 */
package app.account.forgetpass;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.BrVerificationCode;

import app.util.OrderHelper;
import quaralix.esaipay.com.app.util.GsonUtil;
public class ForgetPassPresenter extends BaseMvpPresenter<ForgetPassView> implements BasePresenter {

    public ForgetPassPresenter(ForgetPassView mView) {
        super(mView);
    }

    /**
     * 请求验证码
     *
     * @param code 图形验证码
     */
    public void requestBrVerificationCode(String code) {
        // The bearer token comes from OrderHelper at call time, so each request uses the token
        // current at that moment.
        EasyHttp.get("qualifiedWorker/personal/brVerificationCode")
                .headers("Authorization",
                        "Bearer " + OrderHelper.getToken())
                .params("imgCode", code)
                .execute(new CallBack() {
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
                        // The transport error text goes straight to the view; the spinner is
                        // hidden in onCompleted, not here.
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(Object o) {
                        BrVerificationCode codeBean = GsonUtil.
                                fromJson((String) o, BrVerificationCode.class);
                        // Only status 1 counts as success. For any other status, the same result
                        // field is shown to the user as the error message.
                        if (codeBean.getStatus() == 1) {
                            mView.showVerificationCode(codeBean.getResult());
                        } else {
                            mView.showError(codeBean.getResult());
                        }
                    }
                });
    }
}
