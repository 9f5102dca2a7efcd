/*
 * Subclass of NotificationChannelInitializer that only forwards its Context to the superclass
 * constructor.
 */
package app.notification.mvp;

import android.content.Context;

import app.notification.NotificationChannelInitializer;

public class AppPushService extends NotificationChannelInitializer {
    public AppPushService(Context context) {
        super(context);
    }
}
