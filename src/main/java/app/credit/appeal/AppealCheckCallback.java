/*
 * Drives the appeal check request from the state screen. A loading dialog shows while the request
 * runs and is dismissed on completion or error. Only a "true" result moves the user on to the
 * appeal form.
 */
package app.credit.appeal;

import android.content.Intent;

import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;


import quaralix.esaipay.com.app.ui.fragment.me.credit.appeal.AppealActivity;
import quaralix.esaipay.com.app.ui.fragment.me.credit.state.StateActivity;

import app.util.OrderHelper;

/**
 * 申诉检测回调
 */
public class AppealCheckCallback extends CallBack {

    public final StateActivity activity;

    public AppealCheckCallback(StateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showRequestDialog();
    }

    @Override
    public void onCompleted() {
        activity.dismissRequestDialog();
    }

    @Override
    public void onError(ApiException e) {
        activity.dismissRequestDialog();
        if (e != null) {
            OrderHelper.showToast(activity, e.getMessage(), 0);
        }
    }

    @Override
    public void onSuccess(Object o) {
        String result = (String) o;
        // Any other result, null included, shows the failure toast and leaves the state screen
        // open.
        if (StringUtils.equals("true", result)) {
            Intent intent = new Intent(activity, AppealActivity.class);
            // Passes on the extra_name_id the state screen was opened with, then finishes the
            // state screen so back does not return to it.
            intent.putExtra("extra_name_id", activity.getIntent().getStringExtra("extra_name_id"));
            activity.startActivity(intent);
            activity.finish();
        } else {
            OrderHelper.showToast(activity, "申诉失败", 0);
        }
    }
}
