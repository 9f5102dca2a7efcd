/*
 * Handles the reply to a verification-code request on the password-modify screen. It shows the
 * swipe loading indicator for the length of the call. A reply with code "0" produces a
 * confirmation toast and starts the countdown on the activity's tvGetCode. Any other code, an
 * unparseable body or an HTTP failure produces a toast instead. presenter.view must be a
 * LoginPasswordModifyActivity, because the error toasts and the countdown cast it to that type.
 */
package app.login.password;

import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;


import java.io.IOException;
import java.util.Objects;

import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.ui.activity.password.LoginPasswordModifyActivity;

import retrofit2.HttpException;

import app.util.JsonUtils;
import app.util.OrderHelper;
import app.util.ToastUtils;

public class SendCodeCallBack extends CallBack {

    /**
     * Supplies the view for loading state, toasts and the countdown.
     */
    public final PasswordModifyPresenter presenter;

    public SendCodeCallBack(PasswordModifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.view.showSwipLoading();
    }

    @Override
    public void onCompleted() {
        presenter.view.hideSwipLoading();
    }

    @Override
    public void onError(ApiException e) {
        // bean stays null unless the cause is an HttpException whose error body parses, so every
        // other failure falls back to the generic text.
        BaseBean bean = null;
        if (e.getCause() instanceof HttpException) {
            HttpException exception = (HttpException) e.getCause();
            try {
                // The error body is read as a string and parsed as a BaseBean, so the server's msg
                // can be shown.
                bean = JsonUtils.fromJson(Objects.requireNonNull(exception.response().errorBody()).string(), BaseBean.class);
            } catch (IOException ioException) {
                // A read failure is only printed, which leaves bean null and leads to the generic
                // toast.
                ioException.printStackTrace();
            }
        }
        // The server's msg is preferred. The generic failure text is used when there is no bean or
        // when StringUtils.isTrimEmpty holds for the msg.
        if (bean == null || StringUtils.isTrimEmpty(bean.getMsg())) {
            ToastUtils.show((LoginPasswordModifyActivity) presenter.view, "请求失败");
        } else {
            ToastUtils.show((LoginPasswordModifyActivity) presenter.view, bean.getMsg());
        }
    }

    @Override
    public void onSuccess(Object t) {
        // t is cast to String, so the reply must arrive as raw JSON text.
        final BaseBean baseBean = JsonUtils.fromJson((String)t, BaseBean.class);
        if (baseBean == null) {
            ToastUtils.show((LoginPasswordModifyActivity) presenter.view, "请求失败");
            return;
        }

        // "0" is the only success code. For example, code "0" toasts 验证码发送成功 (code sent), while
        // code "1" with a null msg toasts 请求失败 (request failed).
        if (StringUtils.equals("0", baseBean.getCode())) {
            // startCountDown receives 60L as given.
            OrderHelper.showToastApp("验证码发送成功");
            ((LoginPasswordModifyActivity) presenter.view).tvGetCode.startCountDown(60L);
        } else {
            ToastUtils.show((LoginPasswordModifyActivity) presenter.view, baseBean.getMsg() != null ? baseBean.getMsg() : "请求失败");
        }
    }
}
