/*
 * Handles the response to a pay-password change for ModPasswordctivity. The swipe-refresh spinner
 * is shown on start and hidden on completion and on error, and error messages appear as an error
 * toast. Success needs both isSuccess and a true payload; then a toast is shown and the activity
 * finishes. Otherwise an 操作失败 error toast appears and the screen stays open.
 */
package app.ui.modpassword.callback;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.bean.PayloadAsBooleanBean;
import quaralix.esaipay.com.app.ui.fragment.me.account.modpassword.ModPasswordctivity;

public class ModPasswordCallBack extends CallBack {
    public final ModPasswordctivity activity;

    public ModPasswordCallBack(ModPasswordctivity activity) {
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
        es.dmoral.toasty.Toasty.error(activity, e.getMessage()).show();
        activity.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onSuccess(Object s) {
        PayloadAsBooleanBean res = com.blankj.utilcode.util.GsonUtils.fromJson((String) s, PayloadAsBooleanBean.class);
        if (res.isSuccess() && res.getPayload()) {
            es.dmoral.toasty.Toasty.success(activity, "操作成功").show();
            activity.finish();
        } else {
            es.dmoral.toasty.Toasty.error(activity, "操作失败").show();
        }

    }
}
