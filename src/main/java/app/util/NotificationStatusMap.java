/*
 * Map with a single "status" entry: "1" when app notifications are enabled, "0" otherwise.
 */
package app.util;

import java.util.HashMap;

public class NotificationStatusMap extends HashMap<String, String> {
   public final boolean isAppNotificationEnable;

   public NotificationStatusMap(boolean isAppNotificationEnable) {
      super();
      this.isAppNotificationEnable = isAppNotificationEnable;
      this.put("status", this.isAppNotificationEnable ? "1" : "0");
   }
}
