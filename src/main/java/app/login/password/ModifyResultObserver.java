/*
 * Observer for the modify-password request. When the presenter's view is null, both errors and
 * success are dropped. Otherwise an error returns the user to login or shows a toast. Any success
 * shows a 修改成功 toast, and its dismissal finishes the activity through ModifyDismissListener.
 */
package app.login.password;

import com.blankj.utilcode.util.StringUtils;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginActivity;
import quaralix.esaipay.com.app.ui.activity.password.LoginPasswordModifyActivity;


import app.util.OrderHelper;

public class ModifyResultObserver extends BaseObserver {

    public final PasswordModifyPresenter presenter;

    public ModifyResultObserver(PasswordModifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(BaseErrorBean bean) {
        if (presenter.view == null) {
            return;
        }
        // Both paths route to LoginActivity.restartToLogin: the HTTP 401 state, and an error text
        // for which StringUtils.equals with "401" holds. Other errors show an app toast.
        if (bean.getHttpState() == 401) {
            if (StringUtils.equals("401", "401")) {
                LoginActivity.restartToLogin();
            } else {
                OrderHelper.showToastApp("401");
            }
        } else {
            // Only an exact "401" text triggers the login restart; "401 " or "Error 401" is shown
            // as a toast instead.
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
        // The result is neither cast nor checked for isSuccess, so every onSuccess call with a
        // non-null view shows 修改成功.
        ModifyView view = presenter.view;
        if (view != null) {
            LoginPasswordModifyActivity activity = (LoginPasswordModifyActivity) view;
            OrderHelper.showDefaultToast(activity, "修改成功",
                    new ModifyDismissListener(activity));
        }
    }
}
