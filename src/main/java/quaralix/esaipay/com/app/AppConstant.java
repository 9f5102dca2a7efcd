/*
 * Holds app-wide constants: a Bugly app id, analytics event and property names for notification
 * status and channel, a default delay of 200, and a six-day order-registration warning limit.
 */
package quaralix.esaipay.com.app;

public class AppConstant {

    public static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";

    public static final String ALIYUN_ANALYTICS_NOTIFICATION_ENABLE_EVENT = "notification_status";
    public static final String ALIYUN_ANALYTICS_NOTIFICATION_ENABLE_PROPERTIES = "status";
    public static final String ALIYUN_ANALYTICS_NOTIFICATION_CHANNEL_EVENT = "notification_channel";

    public static final long DEFAULT_DELAY_TIME = 200;

    public static final int DEFAULT_ORDER_REGISTER_WARN_MAX_DAY = 6;
}
