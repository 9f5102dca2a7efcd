package app.util;

import java.util.HashMap;

/**
 * Properties of the "notification_status" analytics event: status 1 when the app's notifications
 * are enabled, else 0.
 */
public class ContactServiceOnlyListener extends HashMap<String, String> {
    public ContactServiceOnlyListener(boolean isAppNotificationEnable) {
        put("status", isAppNotificationEnable ? "1" : "0");
    }
}
