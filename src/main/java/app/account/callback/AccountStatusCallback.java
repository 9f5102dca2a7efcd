/*
 * Loads whether the user has set a login password and shows the result on the account screen. The
 * swipe-refresh spinner runs from onStart until onCompleted or onError. On success, the parsed
 * flag is stored in activity.isRegistered and decides whether the password tip row is visible.
 */
package app.account.callback;

import android.view.View;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.bean.IsExitLoginPwData;
import quaralix.esaipay.com.app.ui.fragment.me.account.AccountActivity;

import app.util.OrderHelper;
import app.util.ToastUtils;
import quaralix.esaipay.com.app.util.GsonUtil;
public class AccountStatusCallback extends CallBack {

    public final AccountActivity activity;

    public AccountStatusCallback(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.swipeRefresh.setRefreshing(true);
    }

    @Override
    public void onCompleted() {
        activity.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onError(ApiException e) {
        // The spinner is stopped here as well as in onCompleted, so it stops on the error path
        // without depending on onCompleted.
        OrderHelper.showToast(activity, ToastUtils.getErrorMessage(e), 0);
        activity.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onSuccess(Object o) {
        IsExitLoginPwData loginPwData = GsonUtil.
                fromJson((String) o, IsExitLoginPwData.class);
        // An unparseable body or a missing payload returns quietly, leaving isRegistered and the
        // tip row as they were.
        if (loginPwData == null || loginPwData.getPayload() == null) {
            return;
        }
        activity.isRegistered = loginPwData.getPayload().isIsExitLoginPw();
        //已设置登录密码时隐藏提示行
        activity.tvTipDenglumima.setVisibility(activity.isRegistered ? View.GONE : View.VISIBLE);
    }
}
