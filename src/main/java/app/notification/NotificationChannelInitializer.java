/*
 * Creates the app's two notification channels when constructed. One is an order channel with high
 * importance and the order sound, and the other is a default-importance channel without a sound.
 * Nothing is created when the context is null or the SDK is below N, though the context is still
 * stored.
 */
package app.notification;

import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import app.util.NotificationUtils;
import app.util.OrderHelper;
import quaralix.esaipay.com.app.R;

/**
 * 通知渠道初始化
 */
public abstract class NotificationChannelInitializer implements ChannelProvider {

    public Context context = null;

    public NotificationChannelInitializer(Context context) {
        this.context = context;
        if (context == null) {
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }

        // 实例化订单渠道
        Uri soundUri = NotificationUtils.buildResourceUri(context, R.raw.order);
        // Channel ids differ on devices that OrderHelper.isOppoDevice reports as Oppo.
        NotificationUtils.createChannel(context,
                OrderHelper.isOppoDevice() ? "oppoOrderChannel" : "new_order",
                "订单通知",
                "新订单提醒等通知",
                NotificationManager.IMPORTANCE_HIGH,
                soundUri);

        // 实例化默认渠道
        NotificationUtils.createChannel(this.context,
                OrderHelper.isOppoDevice() ? "oppoChannel" : "gqb_1",
                "消息通知", "其他消息通知", NotificationManager.IMPORTANCE_DEFAULT, null);
    }
}
