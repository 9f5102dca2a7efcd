/*
 * Handles the result of push channel initialization. On failure it logs the error and, outside
 * test and qa server URLs, builds a TLog record with the app version, the push error, and the user
 * id and phone when a user payload exists. It then logs the record and uploads TLogs keyed by
 * phone, and any exception in that reporting is caught and logged. On success with a non-blank
 * device id and a logged-in user, it posts the device id and a pair of notification channel names
 * to the order API and ignores the response.
 */
package app.notification.mvp;

import android.os.Build;
import android.util.Log;

import com.alibaba.ha.adapter.service.tlog.TLogService;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.BaseApp;
import quaralix.esaipay.com.app.base.Config;
import quaralix.esaipay.com.app.bean.ReportDeviceIdBean;
import quaralix.esaipay.com.app.bean.t_log.TLogOfAliPushBean;
import quaralix.esaipay.com.app.service.IOrderApiService;

import app.util.AppHelper;
import app.util.OrderHelper;
import app.util.RetrofitManager;
import app.order.action.NoOpPenaltyObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PushInitCallback implements CommonCallback {
    public final CloudPushService cloudPushService;

    public PushInitCallback(AppPushService appPushService, CloudPushService cloudPushService) {
        this.cloudPushService = cloudPushService;
    }

    @Override
    public void onFailed(String errorCode, String errorMessage) {
        Log.e("TG", "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
        try {
            TLogOfAliPushBean tLogOfAliPushBean;
            // Reporting is skipped when the configured server URL contains the test or qa host
            // markers, so only other environments upload TLogs.
            if (!Config.URL.contains("locksmith-mobile.test") && !Config.URL.contains("locksmith-mobile.qa")) {
                tLogOfAliPushBean = new TLogOfAliPushBean();
                tLogOfAliPushBean.setAppVersion(AppHelper.getVersionName(BaseApp.appContext));
                // User fields are filled only when both the user info and its payload are present;
                // otherwise the record carries just the version and the error.
                if (OrderHelper.getUserInfo() != null && OrderHelper.getUserInfo().getPayload() != null) {
                    tLogOfAliPushBean.setId(OrderHelper.getUserInfo().getPayload().getId());
                    tLogOfAliPushBean.setPhoneNumber(OrderHelper.getUserInfo().getPayload().getPhoneNumber());
                }
                tLogOfAliPushBean.setPushServiceErrorCode(errorCode);
                tLogOfAliPushBean.setPushServiceErrorMessage(errorMessage);
                TLogService.loge("WORKER_ANDROID", "400", tLogOfAliPushBean.toString());
                TLogService.positiveUploadTlog(OrderHelper.getUserInfo().getPayload().getPhoneNumber());
            }
            return;
        }
        catch (Exception exception) {
            app.format.AppHelper.logErrorWithMessage(exception, app.format.AppHelper.newStringBuilderFromString("uploadTLogOfAliPush: "), "TG");
            return;
        }
    }

    @Override
    public void onSuccess(String response) {
        Log.d("AliPush", "init cloudchannel success");
        // Nothing is reported unless StringUtils.isTrimEmpty returns false for the device id.
        if (!StringUtils.isTrimEmpty(this.cloudPushService.getDeviceId())) {
            String deviceId = this.cloudPushService.getDeviceId();
            if (CommonUtils.isLoggedIn()) {
                ReportDeviceIdBean.NotificationChannelBean notificationChannelBean = new ReportDeviceIdBean.NotificationChannelBean();
                Log.e("TG", app.format.AppHelper.newStringBuilderFromString("postDeviceId: ").append(Build.MANUFACTURER).toString());
                if (OrderHelper.isOppoDevice()) {
                    // Channel names depend on the device check: one pair for devices that
                    // OrderHelper.isOppoDevice accepts, another for all the rest.
                    notificationChannelBean.setNormal("oppoChannel");
                    notificationChannelBean.setOrder("oppoOrderChannel");
                } else {
                    notificationChannelBean.setOrder("new_order");
                    notificationChannelBean.setNormal("gqb_1");
                }
                // The body sent is a JSON map of aliYunDeviceId and notificationChannel, built by
                // CommonUtils.jsonBody.
                HashMap hashMap = new HashMap();
                hashMap.put("aliYunDeviceId", deviceId);
                hashMap.put("notificationChannel", notificationChannelBean);
                // The request runs on the io scheduler and completes on the main thread;
                // NoOpPenaltyObserver receives the result.
                RetrofitManager.createService(IOrderApiService.class).postReportDeviceId(CommonUtils.jsonBody(hashMap)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NoOpPenaltyObserver());
            }
        }
    }
}
