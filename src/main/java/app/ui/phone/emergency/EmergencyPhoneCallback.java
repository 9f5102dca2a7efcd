/*
 * EasyHttp callback that drives an EmergencyActivity through an update request. The activity's
 * swipeRefresh spins from onStart until onCompleted or onError. The raw JSON reply is parsed into
 * UpdatePersonalInfo: a result code of 0 toasts success and finishes the activity, and any other
 * code toasts the server message.
 */
package app.ui.phone.emergency;

import android.text.TextUtils;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.bean.UpdatePersonalInfo;
import quaralix.esaipay.com.app.ui.fragment.me.allset.modifyphone.emergency.EmergencyActivity;

import app.util.JsonUtils;
import es.dmoral.toasty.Toasty;

public class EmergencyPhoneCallback extends CallBack {

    public final EmergencyActivity activity;

    public EmergencyPhoneCallback(EmergencyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        this.activity.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onError(ApiException e) {
        Toasty.error(this.activity, e.getMessage()).show();
        // The refresh indicator is stopped here as well as in onCompleted, so an error does not
        // leave it spinning.
        this.activity.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onStart() {
        this.activity.swipeRefresh.setRefreshing(true);
    }

    @Override
    public void onSuccess(Object o) {
        UpdatePersonalInfo updatePersonalInfo = JsonUtils.fromJson((String) o, UpdatePersonalInfo.class);
        // The result code is compared as a number; only 0 counts as success.
        if (updatePersonalInfo.getResult().getCode() == 0) {
            Toasty.success(this.activity, "修改成功").show();
            // After a successful update the activity is closed, returning to the previous screen.
            this.activity.finish();
        } else {
            String message = updatePersonalInfo.getResult().getMsg();
            // TextUtils.isEmpty is true for both null and "", so either case falls back to the
            // fixed failure text.
            if (TextUtils.isEmpty(message)) {
                message = "修改失败";
            }
            Toasty.error(this.activity, message).show();
        }
    }
}
