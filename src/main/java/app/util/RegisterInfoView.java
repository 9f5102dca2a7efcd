package app.util;

import android.app.NotificationChannel;

import java.util.HashMap;

/**
 * Properties of one "notification_channel" analytics event: the channel's id, importance and
 * sound, the app-wide notification status (1/0) and the device brand.
 */
public class RegisterInfoView extends HashMap<String, String> {
    public RegisterInfoView(NotificationChannel channel, String sound, boolean isAppNotificationEnable, String brand) {
        put("id", channel.getId());
        put("importance", channel.getImportance() + "");
        put("sound", sound);
        put("status", isAppNotificationEnable ? "1" : "0");
        put("brand", brand);
    }
}
