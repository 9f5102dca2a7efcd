/*
 * Observer for the password-reset request of the forgot-password flow. If the presenter's view is
 * null, it ignores errors. Otherwise an error sends the user back to login or shows a toast. A
 * successful BaseBean shows a 修改成功 toast, and its dismissal finishes the activity.
 */
package app.login.password;

import com.blankj.utilcode.util.StringUtils;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginActivity;
import quaralix.esaipay.com.app.ui.activity.password.LoginPasswordForgetActivity;


import app.util.OrderHelper;

public class ForgetResultObserver extends BaseObserver {

    public final ForgetPresenterImpl presenter;

    public ForgetResultObserver(ForgetPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(BaseErrorBean bean) {
        if (presenter.view == null) {
            return;
        }
        // Both paths route to LoginActivity.restartToLogin: the HTTP 401 state, and an error text
        // for which StringUtils.equals with "401" holds. Other errors become an app toast.
        if (bean.getHttpState() == 401) {
            if (StringUtils.equals("401", "401")) {
                LoginActivity.restartToLogin();
            } else {
                OrderHelper.showToastApp("401");
            }
        } else {
            // Only an exact "401" error text counts as a login expiry; a text such as "401 " or "
            // 401" gets a toast instead.
            String error = bean.getError();
            if (StringUtils.equals("401", error)) {
                LoginActivity.restartToLogin();
            } else {
                OrderHelper.showToastApp(error);
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be a BaseBean or this cast throws. A bean whose isSuccess is false shows
        // nothing at all.
        BaseBean baseBean = (BaseBean) result;
        if (presenter.view != null && baseBean.isSuccess()) {
            // The view must be the LoginPasswordForgetActivity itself, because it is both the
            // toast's context and the activity that is finished on dismiss.
            LoginPasswordForgetActivity activity = (LoginPasswordForgetActivity) presenter.view;
            OrderHelper.showDefaultToast(activity, "修改成功",
                    new ForgetDismissListener(activity));
        }
    }
}
