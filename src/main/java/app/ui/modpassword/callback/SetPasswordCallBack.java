/*
 * Handles the response to setting a pay password for SetPasswordctivity. The swipe-refresh spinner
 * is shown on start and hidden on completion and on error, and error messages appear as an error
 * toast. Success shows a toast and finishes the activity; otherwise an 操作失败 error toast is shown.
 */
package app.ui.modpassword.callback;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.bean.PayloadAsBooleanBean;
import quaralix.esaipay.com.app.ui.fragment.me.account.modpassword.SetPasswordctivity;

public class SetPasswordCallBack extends CallBack {
    public final SetPasswordctivity activity;

    public SetPasswordCallBack(SetPasswordctivity activity) {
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
            // Both flags must hold, so a response with isSuccess true but a false payload still
            // counts as a failure and keeps the screen open.
            if (res.isSuccess()&&res.getPayload()){
                es.dmoral.toasty.Toasty.success(activity, "操作成功").show();
                activity.finish();
            }
            else {
                es.dmoral.toasty.Toasty.error(activity, "操作失败").show();
            }

    }
}
