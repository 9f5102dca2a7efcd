// Stand-in for Alibaba Cloud push SDK (not served here): registration succeeds on the main Looper with a device id kept in the app's preferences; nothing is ever pushed.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public final class PushServiceFactory {
    private static CloudPushService service;

    private PushServiceFactory() {
    }

    public static synchronized void init(Context context) {
        if (service == null) service = new LocalPushService(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static synchronized CloudPushService getCloudPushService() {
        if (service == null) throw new IllegalStateException("PushServiceFactory.init(context) must be called first");
        return service;
    }

    private static final class LocalPushService implements CloudPushService {
        private final Context context;
        private String deviceId;

        LocalPushService(Context context) {
            this.context = context;
        }

        /**
         * Registration always succeeds here, without contacting a server, unlike the SDK, whose
         * register can report failure through onFailed. The device id is a random UUID with its
         * dashes removed, kept in preferences, and getDeviceId stays null until the posted
         * callback has run.
         */
        @Override
        public void register(Context ctx, CommonCallback callback) {
            SharedPreferences prefs = context.getSharedPreferences("cloud_push_standin", Context.MODE_PRIVATE);
            String id = prefs.getString("deviceId", null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("deviceId", id).apply();
            }
            String registered = id;
            new Handler(Looper.getMainLooper()).post(() -> {
                deviceId = registered;
                if (callback != null) callback.onSuccess("success");
            });
        }

        @Override
        public String getDeviceId() {
            return deviceId;
        }
    }
}
