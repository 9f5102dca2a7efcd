/*
 * Collects notification helpers: creating and looking up channels on Android 8.0 and later,
 * building an android.resource URI for a bundled sound, and the preference checks behind the
 * notification prompt and the daily hint banner. The channel calls do nothing or return null on
 * older versions, so callers need no version check of their own.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import java.text.SimpleDateFormat;
import java.util.Date;


import quaralix.esaipay.com.app.App;
import quaralix.esaipay.com.app.BaseApp;

import app.ui.dialog.common.ContentDialog;

public class NotificationUtils {

    /**
     * Android keeps a channel's sound and vibration once it exists, so calling this again with the
     * same channelId does not change them; only the name and description follow the new values.
     */
    public static void createChannel(Context context, String channelId, String channelName, String description, int importance, Uri sound) {
        // channelId 通知渠道ID
        // channelName 用户可见名称
        // description 不太显眼的提示
        // importance 重要性
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            notificationChannel.setDescription(description);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            // A null sound falls back to the system default notification sound rather than
            // silence.
            if (sound != null) {
                notificationChannel.setSound(sound, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            } else {
                notificationChannel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            }

            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * Returns null below Android 8.0, for a null or empty channelId, or when no channel with that
     * id exists.
     */
    public static NotificationChannel getChannel(final Context context, final String channelId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (TextUtils.isEmpty(channelId)) {
                return null;
            }

            final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            return manager.getNotificationChannel(channelId);
        } else {
            return null;
        }
    }

    public static Uri buildResourceUri(Context context, int resourceId) {
        return new Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(context.getPackageName())
                .path(Integer.toString(resourceId))
                .build();
    }

    /**
     * 是否应该弹出通知弹窗
     */
    public static boolean shouldShowNotificationDialog(Context context) {
        // The stored value is a date followed by phone numbers, comma-separated, such as
        // "D,P1,P2". The dialog is hidden only when the first part equals today and the logged-in
        // phone matches one of the later parts; an empty value, a date alone, another day or an
        // unlisted phone all give true.
        SharedPreferences sp = context.getSharedPreferences("esaipay_worker", Context.MODE_PRIVATE);
        String dialogDate = sp.getString("key_string_notificationDialog", "");
        boolean isEmpty = StringUtils.isTrimEmpty(dialogDate);
        boolean shouldShow = true;
        if (!isEmpty) {
            String[] dateConfig = dialogDate.split(",");
            if (dateConfig.length > 1 && StringUtils.equals(TimeUtils.today(), dateConfig[0])) {
                // 当前手机号在列表中时不弹出
                for (int i = 1; i < dateConfig.length; i++) {
                    if (StringUtils.equals(OrderHelper.getPhone(), dateConfig[i])) {
                        shouldShow = false;
                    }
                }
            }
        }

        return shouldShow;
    }

    /**
     * 设置通知弹窗提醒标志为disable
     */
    @SuppressLint("SimpleDateFormat")
    public static void setNotificationHintDisable(View notificationHintLayout) {
        if (notificationHintLayout == null) {
            return;
        }

        // The key includes today's date as yyyy-MM-dd, so each day writes a separate flag.
        String todayString = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        App app = App.instance;
        OrderHelper.putPrefBoolean(BaseApp.appContext, "notification_enable_hint_" + todayString, false);

        if (notificationHintLayout.getVisibility() != View.GONE) {
            notificationHintLayout.setVisibility(View.GONE);
        }
    }

    public static ContentDialog dialogCallback = null;
}
