/*
 * EasyHttp callback for the SMS captcha request sent from the forgot-password screen. It shows the
 * swipe loading state on start and hides it on completion. It parses the response body or the HTTP
 * error body into a BaseBean and reports the outcome by toast. A success code also starts the
 * activity's tvGetCode countdown with 60L.
 */
package app.login.password;

import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.IOException;
import java.util.Objects;

import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.ui.activity.password.LoginPasswordForgetActivity;

import retrofit2.HttpException;


import app.util.JsonUtils;
import app.util.OrderHelper;
import app.util.ToastUtils;

public class ForgetSmsCallBack extends CallBack {
    public final ForgetPresenterImpl presenter;

    public ForgetSmsCallBack(ForgetPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        // Neither this method nor onStart checks presenter.view, so the view must still be set
        // whenever EasyHttp calls back.
        presenter.view.hideSwipLoading();
    }

    @Override
    public void onError(ApiException e) {
        BaseBean baseBean = null;
        // Only an HTTP-status failure carries an error body to parse. Any other cause leaves
        // baseBean null and falls through to the generic 请求失败 text.
        if (e.getCause() instanceof HttpException) {
            HttpException httpException = (HttpException) e.getCause();
            try {
                String stringResponse = Objects.requireNonNull(
                        httpException.response().errorBody()).string();
                baseBean = JsonUtils.fromJson(stringResponse, BaseBean.class);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        if (ToastUtils.isSilentErrorCode(e.getCode())) {
            // silent error codes show no toast
        } else if (baseBean != null && !StringUtils.isTrimEmpty(baseBean.getMsg())) {
            ToastUtils.showToast((LoginPasswordForgetActivity) presenter.view, baseBean.getMsg());
        } else {
            ToastUtils.showToast((LoginPasswordForgetActivity) presenter.view, "请求失败");
        }
    }

    @Override
    public void onStart() {
        presenter.view.showSwipLoading();
    }

    @Override
    public void onSuccess(Object response) {
        // The response must be the raw body String. If parsing yields null, the else branch shows
        // 请求失败.
        String host = (String) response;
        BaseBean baseBean = JsonUtils.fromJson(host, BaseBean.class);
        if (baseBean != null) {
            // When StringUtils.equals holds for "0" and the code, a success toast is shown and the countdown
            // starts with 60L. Any other code shows the server message.
            if (StringUtils.equals("0", baseBean.getCode())) {
                LoginPasswordForgetActivity activity = (LoginPasswordForgetActivity) presenter.view;
                OrderHelper.showToastApp("验证码发送成功");
                activity.tvGetCode.startCountDown(60L);
            } else {
                String msg = "请求失败";
                // A null msg keeps the 请求失败 default, but an empty or blank msg is shown as it is.
                // onError differs here: it rejects blank messages with isTrimEmpty.
                if (baseBean.getMsg() != null) {
                    msg = baseBean.getMsg();
                }
                ToastUtils.showToast((LoginPasswordForgetActivity) presenter.view, msg);
            }
        } else {
            ToastUtils.showToast((LoginPasswordForgetActivity) presenter.view, "请求失败");
        }
    }
}
