/*
 * Flattens a notification channel's settings into string key/value pairs. The constructor copies
 * the channel id, importance, sound, app-level enabled flag and brand into the map.
 */
package app.util;

import android.app.NotificationChannel;

import java.util.HashMap;

public class NotificationChannelMap extends HashMap<String, String> {
    public final NotificationChannel channel;
    public final String sound;
    public final boolean isAppNotificationEnable;
    public final String brand;

    public NotificationChannelMap(NotificationChannel channel, String sound, boolean isAppNotificationEnable, String brand) {
        super();
        this.channel=channel;
        this.sound=sound;
        this.isAppNotificationEnable=isAppNotificationEnable;
        this.brand=brand;
        // The channel must be non-null, since its id and importance are read here.
        this.put("id",channel.getId());
        // The importance int becomes text, e.g. 3 becomes "3".
        this.put("importance",channel.getImportance()+"");
        this.put("sound",sound);
        // Same "1"/"0" encoding as NotificationStatusMap.
        this.put("status",isAppNotificationEnable? "1":"0");
        this.put("brand",brand);
    }
}
