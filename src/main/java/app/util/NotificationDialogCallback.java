/*
 * Handles the answer to a notification prompt: either button stores false under the preference
 * named by hintKey, and the positive button then creates the order channel when none was passed in
 * or calls AppHelper.openNotificationSettings when one was.
 */
package app.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import quaralix.esaipay.com.app.App;
import quaralix.esaipay.com.app.BaseApp;
import quaralix.esaipay.com.app.R;

import app.ui.dialog.common.ContentDialog;

public class NotificationDialogCallback implements ContentDialog.ContentActionListener {
    public final String hintKey;
    public final NotificationChannel channel;
    public final String channelId;
    public final FragmentActivity activity;

    public NotificationDialogCallback(String hintKey,
                                      NotificationChannel channel,
                                      String channelId,
                                      FragmentActivity activity) {
        this.hintKey = hintKey;
        this.channel = channel;
        this.channelId = channelId;
        this.activity = activity;
    }

    @Override
    public void onNegative() {
        App app = App.instance;
        // Both buttons write the same false value under hintKey, so declining and accepting leave
        // the same preference state.
        OrderHelper.putPrefBoolean(BaseApp.appContext, hintKey, false);
    }

    @Override
    public void onPositive() {
        App app = App.instance;
        OrderHelper.putPrefBoolean(BaseApp.appContext, hintKey, false);

        // When the caller passed no channel, one is created under channelId with high importance
        // and the raw music resource as its sound; an existing channel is left unchanged and the
        // activity is handed to AppHelper.openNotificationSettings instead.
        if (channel == null) {
            // create new channel
            Context context = BaseApp.appContext;
            NotificationUtils.createChannel(context, channelId, "订单通知", "新订单提醒等通知",
                    NotificationManager.IMPORTANCE_HIGH, NotificationUtils.buildResourceUri(context, R.raw.music));
        } else {
            // open settings
            AppHelper.openNotificationSettings(activity, null);
        }
    }
}
