/*
 * Observer for the password-settings request. An error shows the server's error text in a short
 * toast. A success shows a toast whose dismissal runs a FinishOnDismissListener for the activity.
 * Both paths do nothing when the presenter's view is null.
 */
package app.login.password;

import android.widget.Toast;

import com.blankj.utilcode.util.StringUtils;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.ui.activity.password.LoginPasswordSettingsActivity;


import app.util.OrderHelper;

public class PasswordSettingsObserver extends BaseObserver {
    public PasswordSettingsObserver(PasswordSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(BaseErrorBean bean) {
        PasswordSettingsView view = presenter.view;
        if (view == null) {
            return;
        }
        // This observer makes no 401 check. Every error, including an HTTP 401 or a "401" text,
        // only has its text shown.
        String error = bean.getError();
        // The view must be the LoginPasswordSettingsActivity itself, because it is cast here to
        // serve as the toast's context.
        LoginPasswordSettingsActivity activity = (LoginPasswordSettingsActivity) view;
        OrderHelper.showToast(activity, error, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Object result) {
        // The cast throws if the result is not a BaseBean. A null result passes the cast and takes
        // the 设置成功 branch.
        BaseBean baseBean = (BaseBean) result;
        if (presenter.view != null) {
            // A non-null bean whose message StringUtils.isTrimEmpty rejects shows the server message. Otherwise the
            // fixed 设置成功 text is shown. Both toasts get a FinishOnDismissListener for the
            // activity.
            if (baseBean != null && !StringUtils.isTrimEmpty(baseBean.getMsg())) {
                LoginPasswordSettingsActivity activity =
                        (LoginPasswordSettingsActivity) presenter.view;
                OrderHelper.showToastWithCallback(activity, baseBean.getMsg(),
                        new FinishOnDismissListener(activity));
            } else {
                LoginPasswordSettingsActivity activity =
                        (LoginPasswordSettingsActivity) presenter.view;
                OrderHelper.showToastWithCallback(activity, "设置成功",
                        new FinishOnDismissListener(activity));
            }
        }
    }

    public final PasswordSettingsPresenter presenter;
}
