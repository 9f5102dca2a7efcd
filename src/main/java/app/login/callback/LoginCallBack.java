/*
 * Handles the HTTP login reply for LoginPresenterImpl. onStart and onCompleted show and hide the
 * swipe loading indicator, and onError shows the exception message. onSuccess parses the JSON into
 * LoginForApp and then either stores the token and opens MainActivity or reports the server's
 * message. Each callback first checks that the presenter's view is still non-null, so a detached
 * view turns the callback into a no-op.
 */
package app.login.callback;

import com.blankj.utilcode.util.ActivityUtils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;


import quaralix.esaipay.com.app.bean.LoginForApp;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginActivity;

import app.util.JsonUtils;
import app.util.OrderHelper;

public class LoginCallBack extends SimpleCallBack {
    public final LoginPresenterImpl presenter;

    public LoginCallBack(LoginPresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        if (presenter.view == null) {
            return;
        }
        presenter.view.hideSwipLoading();
    }

    @Override
    public void onError(ApiException apiException) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.showError(apiException.getMessage());
    }

    @Override
    public void onStart() {
        if (presenter.view == null) {
            return;
        }
        presenter.view.showSwipLoading();
    }

    @Override
    public void onSuccess(Object obj) {
        String json = (String) obj;
        if (presenter.view != null) {
            LoginForApp loginForApp = JsonUtils.fromJson(json, LoginForApp.class);
            // Result code 4: logged in, store the token and open the main page
            if (loginForApp.getResult().getResultCode() == 4) {
                LoginForApp.ResultBean result = loginForApp.getResult();
                // The view is cast to LoginActivity, so this callback needs the presenter to hold
                // a LoginActivity as its view; any other view type throws here.
                LoginActivity activity = (LoginActivity) presenter.view;
                activity.dismissRequestDialog();
                es.dmoral.toasty.Toasty.success(activity, result.getResultMessage()).show();
                // clearLoginInfo runs before the token and the phone are written, so the clear
                // cannot remove the new values.
                OrderHelper.clearLoginInfo();
                com.blankj.utilcode.util.SPUtils.getInstance().put("KEY_TOKEN", result.getAccessToken(), false);
                OrderHelper.savePhone(activity.registerPhone.getText().toString().trim());
                ActivityUtils.startActivity(activity, MainActivity.class);
                activity.finish();
            } else {
                String resultMessage = loginForApp.getResult().getResultMessage();
                LoginActivity activity = (LoginActivity) presenter.view;
                activity.dismissRequestDialog();
                es.dmoral.toasty.Toasty.error(activity, resultMessage).show();
                // Only the failure path stops the swipe refresh; the success path finishes the
                // activity instead.
                activity.swipeRefresh.setRefreshing(false);
            }
        }
    }
}
