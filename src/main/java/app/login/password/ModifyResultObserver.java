package app.login.password;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginActivity;
import quaralix.esaipay.com.app.ui.activity.password.LoginPasswordModifyActivity;

import j.z.t_2;

import app.util.OrderHelper;

/**
 * Observer for the modify-password result. All handling stops when the presenter's view is null.
 */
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
        // for which t_2.T0 with "401" holds. Other errors show an app toast.
        if (bean.getHttpState() == 401) {
            if (t_2.T0("401", "401")) {
                LoginActivity.restartToLogin();
            } else {
                OrderHelper.showToastApp("401");
            }
        } else {
            String error = bean.getError();
            if (t_2.T0("401", error)) {
                LoginActivity.restartToLogin();
            } else {
                OrderHelper.showToastApp(error);
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        ModifyView view = presenter.view;
        if (view != null) {
            LoginPasswordModifyActivity activity = (LoginPasswordModifyActivity) view;
            OrderHelper.showDefaultToast(activity, "修改成功",
                    new ModifyDismissListener(activity));
        }
    }
}
