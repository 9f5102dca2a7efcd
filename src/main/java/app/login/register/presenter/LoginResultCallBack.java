/*
 * Handles the login response from the registration screen. onStart and onCompleted show and hide
 * the swipe loading indicator, and onSuccess parses the body as LoginForApp and branches on its
 * result code. Code 1 stores the new token and phone, then either opens the service area directly
 * or first posts the emergency phone, with UpdatePersonalInfoCallBack opening the service area
 * when that post finishes. Any other code shows the server's message. Every callback does nothing
 * while the presenter's view is null.
 */
package app.login.register.presenter;

import android.text.TextUtils;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import app.util.JsonUtils;
import app.util.OrderHelper;
import app.util.ToastUtils;

import java.util.HashMap;

import com.blankj.utilcode.util.SPUtils;
import quaralix.esaipay.com.app.util.GsonUtil;

import quaralix.esaipay.com.app.bean.LoginForApp;
import quaralix.esaipay.com.app.ui.activity.login_reg.regis.RegisterActivity;

public class LoginResultCallBack extends SimpleCallBack<String> {

    public final RegisterPresenterImpl presenter;

    public LoginResultCallBack(RegisterPresenterImpl presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onStart() {
        if (presenter.view == null) {
            return;
        }
        presenter.view.showSwipLoading();
    }

    @Override
    public void onCompleted() {
        if (presenter.view == null) {

            return;
        }
        presenter.view.hideSwipLoading();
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
            LoginForApp loginForApp = JsonUtils.fromJson(t, LoginForApp.class);
            LoginForApp.ResultBean resultBean = loginForApp.getResult();
            int resultCode = resultBean.getResultCode();
            // Only 1 counts as success; a code such as 0 or 2 goes to the failure branch, which
            // toasts resultMessage and stops the swipe refresh.
            if (resultCode == 1) {
                //登录成功
                RegisterActivity activity = (RegisterActivity) presenter.view;
                activity.hideLoading();
                OrderHelper.clearLoginInfo();
                String accessToken = resultBean.getAccessToken();
                // Passing false to SPUtils.put writes with apply rather than commit; the old login
                // info is cleared first, so the fresh token is stored after it.
                SPUtils.getInstance().put("KEY_TOKEN", accessToken, false);
                OrderHelper.savePhone(activity.bindPhone.getText().toString().trim());
                String emergencyPhone = activity.bind_jinjilianxidianhua.getText().toString();
                // An empty emergency field skips the update; a value of only spaces is not empty
                // and is sent untrimmed.
                if (TextUtils.isEmpty(emergencyPhone)) {
                    activity.openServiceArea();
                } else {
                    RegisterPresenterImpl registerPresenter = (RegisterPresenterImpl) activity.presenter;
                    HashMap<String, String> map = new HashMap<>();
                    map.put("EmergencyPhone", emergencyPhone);
                    EasyHttp.post("api/Personal/UpdatePersonalInfo").upJson(GsonUtil.toJson(map))
                            .execute(new UpdatePersonalInfoCallBack(registerPresenter));
                }
            } else {
                //登录失败
                RegisterActivity activity = (RegisterActivity) presenter.view;
                activity.hideLoading();
                ToastUtils.showToast(activity, resultBean.getResultMessage());
                activity.swipeRefresh.setRefreshing(false);
            }
        }
    }
}
