/*
 * Sends custom analytics events through the Alibaba mobile analytics tracker and reports
 * notification settings once per calendar day. The overloads all funnel into the four-argument
 * sendCustomEvent, which sets only the optional fields that carry a value. Each statistics method
 * keeps a per-day flag in preferences, keyed by its event name plus today's date. It sends its
 * events and then clears the flag, so later calls that day return early.
 */
package quaralix.esaipay.com.app.util;

import android.app.NotificationChannel;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import androidx.core.app.NotificationManagerCompat;
import android.text.TextUtils;

import com.alibaba.sdk.android.man.MANHitBuilders;
import com.alibaba.sdk.android.man.MANServiceProvider;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import quaralix.esaipay.com.app.App;
import quaralix.esaipay.com.base.util.PreferencesHelper;

/**
 * @Description: 阿里云统计工具
 */
public class AliyunAnalyticsUtil {

    /**
     * A zero duration and a null page and args mean none of the optional fields are set.
     */
    public static void sendCustomEvent(String eventLabel) {
        sendCustomEvent(eventLabel, 0, null, null);
    }

    public static void sendCustomEvent(String eventLabel, Map<String, String> eventArgs) {
        sendCustomEvent(eventLabel,  0 , null, eventArgs);
    }

    /**
     * 用户自定义的事件
     *
     * @param eventLabel    事件标签，不可为空
     * @param durationOnEvent (可选填，用于记录上一事件持续的时间，单位为：毫秒)
     * @param eventPage     (可选，用于标识事件是在哪个页面发生的)
     * @param eventArgs     (可选，用于标识事件的属性)
     */
    public static void sendCustomEvent(String eventLabel, long durationOnEvent, String eventPage, Map<String, String> eventArgs) {
        // Both null and empty labels are rejected with NullPointerException before anything is
        // built.
        if (TextUtils.isEmpty(eventLabel)) {
            throw new NullPointerException("eventLabel is not null");
        }
        MANHitBuilders.MANCustomHitBuilder builder = new MANHitBuilders.MANCustomHitBuilder(eventLabel);
        // Only a positive duration is recorded; zero or negative values leave the field unset.
        if (durationOnEvent > 0) {
            builder.setDurationOnEvent(durationOnEvent);
        }
        if (!TextUtils.isEmpty(eventPage)) {
            builder.setEventPage(eventPage);
        }
        if (eventArgs != null) {
            builder.setProperties(eventArgs);
        }
        MANServiceProvider.getService().getMANAnalytics().getDefaultTracker().send(builder.build());
    }

    /**
     * 埋点：app全局通知总开关状态
     */
    public static void statisticsNotificationStatus() {
        // Appending the yyyy-MM-dd date to the key gives each day its own flag, so a new day
        // starts again from the default true.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if (!PreferencesHelper.getBoolean(App.getContext(), "notification_status" + date, true)) {
            return;
        }
        // status is "1" when the app's notifications are enabled overall, else "0".
        final boolean isAppNotificationEnable = NotificationManagerCompat.from(App.getContext()).areNotificationsEnabled();
        AliyunAnalyticsUtil.sendCustomEvent("notification_status",
                new HashMap<String, String>() {{
                    put("status", isAppNotificationEnable ? "1" : "0");
                }});
        // The flag is cleared only after the send returns, so a send that throws leaves today's
        // flag set for another attempt.
        PreferencesHelper.putBoolean(App.getContext(), "notification_status" + date, false);
    }

    /**
     * 埋点：通知栏各渠道状态
     */
    public static void statisticsNotificationChannel(Context context) {
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if (!PreferencesHelper.getBoolean(App.getContext(), "notification_channel" + date, true)) {
            return;
        }
        final boolean isAppNotificationEnable = NotificationManagerCompat.from(App.getContext()).areNotificationsEnabled();
        List<NotificationChannel> notificationChannelList = NotificationUtils.getNotificationChannelList(context);
        if (notificationChannelList != null && !notificationChannelList.isEmpty()) {
            for (final NotificationChannel channel : notificationChannelList) {
                Uri soundUri = channel.getSound();
                // A channel without a sound is reported with an empty string instead of null.
                final String sound = soundUri == null ? "" : soundUri.toString();
                // The brand is upper-cased, or empty if the build reports none, and it is the same
                // for every channel.
                final String brand = TextUtils.isEmpty(Build.BRAND) ? "" : Build.BRAND.toUpperCase();
                // One event is sent per channel, carrying the shared overall status alongside the
                // channel's own id and importance.
                AliyunAnalyticsUtil.sendCustomEvent("notification_channel",
                        new HashMap<String, String>() {{
                            put("id", channel.getId());
                            put("importance", channel.getImportance() + "");
                            put("sound", sound);
                            put("status", isAppNotificationEnable ? "1" : "0");
                            put("brand", brand);
                        }});
            }
            // The flag is cleared only when at least one channel was reported; a null or empty
            // list leaves it set, so later calls the same day try again.
            PreferencesHelper.putBoolean(App.getContext(), "notification_channel" + date, false);
        }
    }
}
