/*
 * Handles a request whose reply parses as RunningFeeWaitCheck. The swipe-refresh indicator shows
 * on start and hides on completion or error, and errors show the text from
 * ToastUtils.getErrorMessage. On success, a code of 0 finishes the activity and toasts the server
 * message as a success. Any other code keeps the screen open and toasts the message as an error.
 */
package app.order.repair.penalty;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.bean.RunningFeeWaitCheck;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiufei.WeixiufeiActivity;

import app.util.JsonUtils;
import app.util.ToastUtils;
import es.dmoral.toasty.Toasty;
public class RunningFeeCheckCallback extends CallBack {

    public final FeePresenter presenter;

    public RunningFeeCheckCallback(FeePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        if (presenter.view == null) return;
        presenter.view.showSwipLoading();
    }

    @Override
    public void onCompleted() {
        if (presenter.view == null) return;
        presenter.view.hideSwipLoading();
    }

    @Override
    public void onError(ApiException e) {
        if (presenter.view == null) return;
        presenter.view.hideSwipLoading();
        presenter.view.showError(ToastUtils.getErrorMessage(e));
    }

    @Override
    public void onSuccess(Object response) {

        String json = (String) response;

        if (presenter.view == null) return;

        RunningFeeWaitCheck waitCheck = JsonUtils.fromJson(json, RunningFeeWaitCheck.class);

        WeixiufeiActivity activity = (WeixiufeiActivity) presenter.view;

        // The code is compared as a number here, while RepairFeeDetailCallback compares its code
        // with the string "0".
        if (waitCheck.getCode() == 0) {
            activity.finish();
            Toasty.success(activity.activityContext, waitCheck.getMsg()).show();
        } else {
            Toasty.error(activity.activityContext, waitCheck.getMsg()).show();
        }

    }

}
