/*
 * Decides when to prompt the user about notifications and builds the channel used for new-order
 * alerts. checkNotificationEnable shows or hides a banner from the app-wide switch and a per-day
 * dismissal flag. When notifications are on, it hands off to checkNotificationChannel, which
 * prompts once per app version name if the new-order channel is missing or muted. That method and
 * showNotificationDialog share the static channelDialog: each dismisses a visible earlier dialog
 * before building a new one, and registers a lifecycle observer that clears the field on activity
 * destroy. The positive button either creates the channel with the bundled raw sound or opens its
 * settings.
 */
package quaralix.esaipay.com.app.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.core.app.NotificationManagerCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import quaralix.esaipay.com.app.App;
import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.Config;
import quaralix.esaipay.com.app.dao.SPHelper;
import quaralix.esaipay.com.app.ui.fragment.me.help.HelpDetailsActivity;
import quaralix.esaipay.com.app.ui.fragment.me.notification.NotificationActivity;
import quaralix.esaipay.com.app.view.dialog.OrderInstall;
import quaralix.esaipay.com.base.util.PreferencesHelper;

/***
 * 通知设置
 */
public class NotificationUtils {

    /**
     * Followed by today's yyyy-MM-dd date, so a dismissed banner stays hidden only for that day;
     * the next day reads a fresh key that defaults to true.
     */
    public static final String PREFERENCE_KEY_NOTIFICATION_PREFIX = "notification_enable_hint_";
    /**
     * Followed by the app's version name, so the channel prompt is answered once per version; a
     * new version name starts with a key that defaults to true.
     */
    public static final String PREFERENCE_KEY_CHANNEL_PREFIX = "notification_channel_hint_";
    public final static String CHANNEL_NORMAL = "gqb_1";
    public static final String CHANNEL_NEW_ORDER = "new_order";
    /**
     * One dialog shared by checkNotificationChannel and showNotificationDialog; the destroy
     * observer from clearDialogOnDestroy sets it back to null while it still refers to that
     * activity's dialog.
     */
    public static OrderInstall channelDialog;

    public static void requestNewOrderNotificationPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!TextUtils.isEmpty(CHANNEL_NEW_ORDER)) {
                NotificationManager notificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                NotificationChannel notificationChannel = notificationManager.getNotificationChannel(CHANNEL_NEW_ORDER);

                if (notificationChannel != null) {
                    notificationChannel.getImportance();
                }
            }
        } else {
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
            notificationManagerCompat.areNotificationsEnabled();
        }
    }

    /***
     * 检测是否开启了通知权限
     */
    public static boolean areNotificationsEnabled(Context context, String channelId) {
        // On Android O and later this returns false when channelId is empty or the channel does
        // not exist, so a channel never created counts as disabled. Below O the channel id is
        // ignored and only the app-wide switch is read.
        boolean isOpen = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!TextUtils.isEmpty(channelId)) {
                NotificationManager notificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelId);

                isOpen = notificationChannel != null
                        && notificationChannel.getImportance() != NotificationManager.IMPORTANCE_NONE;
            }
        } else {
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
            isOpen = notificationManagerCompat.areNotificationsEnabled();
        }
        return isOpen;
    }

    /**
     * Null below Android O, for an empty id, or when the channel has not been created yet;
     * checkNotificationChannel relies on that null to choose between creating the channel and
     * opening its settings.
     */
    public static NotificationChannel getNotificationChannel(Context context, String channelId) {
        NotificationChannel notificationChannel = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!TextUtils.isEmpty(channelId)) {
                NotificationManager notificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                notificationChannel = notificationManager.getNotificationChannel(channelId);
            }
        }
        return notificationChannel;
    }

    /**
     * True below Android O, when the channel is missing, or when it has no sound. Otherwise the
     * last segment of the channel sound's path is compared with the decimal resource id.
     */
    public static boolean doesSoundUsedByChannel(Context context, String channelId, int rawResId) {
        boolean result = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = getNotificationChannel(context, channelId);
            if (notificationChannel != null) {
                Uri uri = notificationChannel.getSound();
                if (uri != null) {
                    // getRawUri puts the decimal resource id as the only path segment, so a
                    // channel made by createNewOrderChannel matches when rawResId is
                    // R.raw.tishiyin; for an id of 42 the path is "42" and "42" is compared with
                    // "42". A channel using the system default sound has a different last segment
                    // and yields false.
                    result = TextUtils.equals(uri.getLastPathSegment(), Integer.toString(rawResId));
                }
            }
        }
        return result;
    }

    // 检测是否开启消息通知
    public static void checkNotificationEnable(FragmentActivity activity, View notificationLayout) {
        if (notificationLayout == null || activity == null) {
            return;
        }
        // The banner follows the app-wide switch, read through the application context rather than
        // the activity.
        boolean isOpen = NotificationManagerCompat.from(App.getContext()).areNotificationsEnabled();
        // The formatted date makes one key per calendar day, so a dismissal through
        // setNotificationHintDisable lasts until the date changes.
        String currentDateString = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String key = PREFERENCE_KEY_NOTIFICATION_PREFIX + currentDateString;
        boolean enabled = PreferencesHelper.getBoolean(App.getContext(), key, true);
        // Visible only when notifications are off and today's hint has not been dismissed; any
        // other combination hides it. For example, notifications off but dismissed today gives
        // GONE.
        if (!isOpen && enabled) {
            if (notificationLayout.getVisibility() != View.VISIBLE) {
                notificationLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (notificationLayout.getVisibility() != View.GONE) {
                notificationLayout.setVisibility(View.GONE);
            }
        }

        // The channel check runs only when app-wide notifications are on; its prompt is titled
        // with the help-center channel title string.
        if (isOpen) {
            checkNotificationChannel(activity, CHANNEL_NEW_ORDER,
                    activity.getResources().getString(R.string.notification_help_center_channel_title));
        }
    }

    public static void setNotificationHintDisable(View notificationLayout) {
        if (notificationLayout == null) {
            return;
        }
        String currentDateString = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String key = PREFERENCE_KEY_NOTIFICATION_PREFIX + currentDateString;
        // Writes false under the same day key that checkNotificationEnable reads, so the banner
        // stays hidden for the rest of the day.
        PreferencesHelper.putBoolean(App.getContext(), key, false);
        if (notificationLayout.getVisibility() != View.GONE) {
            notificationLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds an android.resource URI with the package as authority and the resource id as the
     * path, which is the form doesSoundUsedByChannel compares against.
     */
    public static Uri getRawUri(Context context, int rawResId) {
        return new Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(context.getPackageName())
                .path(Integer.toString(rawResId))
                .build();
    }

    public static void createNewOrderChannel(Context context, String channelId) {

        // High importance with the bundled raw sound; the platform applies sound and vibration
        // only when a channel is first created, so calling this for an existing id leaves that
        // channel's sound as it was.
        NotificationUtils.createNotificationChannel(context, channelId, "订单通知",
                "新订单提醒等通知", NotificationManager.IMPORTANCE_HIGH, getRawUri(context, R.raw.tishiyin));
    }

    public static void createNotificationChannel(Context context, String channelId,
                                                 String channelName, String channelDescription, int importance, Uri rawUri) {
        // Does nothing below Android O, where channels do not exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel =
                    new NotificationChannel(channelId, channelName, importance);
            channel.setDescription(channelDescription);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
            // The first value is the delay before vibrating, then on and off durations alternate,
            // all in milliseconds.
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            // A null rawUri falls back to the system default notification sound instead of being
            // passed to setSound.
            if (rawUri != null) {
                channel.setSound(rawUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            } else {
                channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            }
            notificationManager.createNotificationChannel(channel);
        }
    }

    public static void checkNotificationChannel(FragmentActivity activity, String channelId, String guideText) {
        if (activity == null) {
            return;
        }
        // A dialog still visible from an earlier call is dismissed so that only one prompt shows
        // at a time.
        if (channelDialog != null && channelDialog.isVisible()) {
            channelDialog.dismiss();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The key ends with the version name, so after the user taps either button the prompt
            // stays off until the version name changes.
            String key = PREFERENCE_KEY_CHANNEL_PREFIX + UpdateUtils.getVersionName(App.getContext());
            boolean enabled = PreferencesHelper.getBoolean(App.getContext(), key, true);
            NotificationChannel channel = getNotificationChannel(activity, channelId);
            // Proceeds only when this version's prompt is unanswered and the channel is either
            // missing or set to IMPORTANCE_NONE; an existing channel with any other importance
            // returns here.
            if (!enabled || (channel != null && channel.getImportance() != NotificationManager.IMPORTANCE_NONE)) {
                return;
            }

            // The guide text holds a red clickable question that opens the help page, and the
            // button labels come from string resources.
            channelDialog = (OrderInstall) new OrderInstall.Builder(activity)
                    .setInputText(
                            getNotificationSettingGuideText(activity, guideText),
                            activity.getResources().getString(R.string.notification_dialog_guide_cancel),
                            activity.getResources().getString(R.string.notification_dialog_guide_positive)
                            , null, "提示")
                    .build();
            clearDialogOnDestroy(activity, channelDialog);
            SPHelper.putNotificationDialog(activity);
            // isShowNotificationDialog can suppress showing; the dialog is still built, stored in
            // channelDialog and given the listener below.
            if (isShowNotificationDialog(activity)) {
                channelDialog.show(activity.getSupportFragmentManager());
            }
            channelDialog.setOnButtonClickListener(new OrderInstall.OnDialogButtonClickListener() {
                @Override
                public void okButtonClick() {
                    // Either button writes false under the version key, so the prompt is not built
                    // again for this version.
                    PreferencesHelper.putBoolean(App.getContext(), key, false);
                    // channel was read before the dialog was built: if it was missing, OK creates
                    // it with the order sound; if it existed but was muted, OK opens its system
                    // settings.
                    if (channel == null) {
                        createNewOrderChannel(App.getContext(), channelId);
                    } else {
                        NotificationSettingUtil.jumpNotificationSetting(activity, channelId);
                    }
                }

                @Override
                public void cancelButtonClick() {
                    PreferencesHelper.putBoolean(App.getContext(), key, false);
                }
            });
        }
    }

    public static void showNotificationDialog(FragmentActivity activity) {
        // Depends only on the app-wide switch and keeps no per-version flag, unlike
        // checkNotificationChannel; with notifications enabled nothing happens.
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            return;
        }
        if (channelDialog != null && channelDialog.isVisible()) {
            channelDialog.dismiss();
        }
        // Shows only when the stored record does not list the current phone for today, as decided
        // by isShowNotificationDialog.
        if (isShowNotificationDialog(activity)) {
            channelDialog = (OrderInstall) new OrderInstall.Builder(activity)
                    .setInputText(
                            getNotificationSettingGuideText(activity,
                                    activity.getResources().getString(R.string.notification_help_center_channel_title)),
                            activity.getResources().getString(R.string.notification_dialog_guide_cancel),
                            activity.getResources().getString(R.string.notification_dialog_guide_positive)
                            , null, "提示")
                    .build();
            channelDialog.setOnButtonClickListener(new OrderInstall.OnDialogButtonClickListener() {
                @Override
                public void okButtonClick() {
                    // OK always opens the settings of the new-order channel; cancel changes
                    // nothing.
                    NotificationSettingUtil.jumpNotificationSetting(activity, CHANNEL_NEW_ORDER);
                }

                @Override
                public void cancelButtonClick() {
                }
            });
            clearDialogOnDestroy(activity, channelDialog);
            SPHelper.putNotificationDialog(activity);
            channelDialog.show(activity.getSupportFragmentManager());
        }
    }

    /**
     * The observer removes itself on ON_DESTROY and clears channelDialog only when it still holds
     * this dialog, so a newer dialog created for another activity is left in place.
     */
    private static void clearDialogOnDestroy(FragmentActivity activity, OrderInstall dialog) {
        activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                    if (channelDialog == dialog) {
                        channelDialog = null;
                    }
                }
            }
        });
    }

    //每天忽略或 是我知道了提醒0次
    private static boolean isShowNotificationDialog(Context context) {
        // The stored value is a date followed by comma-separated phone numbers, such as "D,p1,p2",
        // where D is in the form DateUtils.getCurrentDateStr() returns.
        String notificationDialog = SPHelper.getString(context, "key_string_notificationDialog", "");
        if (!StringUtils.isTrimEmpty(notificationDialog)) {
            String[] split = notificationDialog.split(",");
            String nowDate = DateUtils.getCurrentDateStr();
            // Needs the date to equal today and at least one phone entry; an empty value, an older
            // date or a date alone all return true. With "D,p1,p2" and today D, a current phone of
            // p2 returns false and p3 returns true.
            if (split.length > 1 && StringUtils.equals(nowDate, split[0])) {
                boolean needShow = true;
                for (int i = 1; i < split.length; i++) {
                    if (StringUtils.equals(SettingsUtil.getPhone(), split[i])) {
                        needShow = false;
                    }
                }
                return needShow;
            }
        }
        return true;
    }

    /***
     * 跳转通知設置界面
     */
    public static void jumpNotificationSetting(Context context) {
        Intent intent = new Intent(context, NotificationActivity.class);
        context.startActivity(intent);
    }

    /**
     * 获取通知渠道列表
     * Android 8.0及以上可用
     */
    public static List<NotificationChannel> getNotificationChannelList(Context context) {
        // Returns null below Android O or when the service lookup yields null, so callers must
        // check for null before iterating.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                return notificationManager.getNotificationChannels();
            }
        }
        return null;
    }

    public static SpannableString getNotificationSettingGuideText(final Context context, String channelTitle) {

        // A null title becomes empty, so the span then starts at 0 and covers the whole text.
        if (channelTitle == null) {
            channelTitle = "";
        }

        String notificationGuide = context.getString(R.string.notification_dialog_guide_question);

        String text = channelTitle + notificationGuide;

        SpannableString spannableString = new SpannableString(text);

        ClickableSpan newHomeSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                // Clicking opens a local help page under Config.URL, titled with the help-center
                // title string.
                HelpDetailsActivity.openLocalHtml(context,
                        Config.URL + "/static/notification/notification_setting_center.html",
                        context.getString(R.string.notification_help_center_title));
            }

            @Override
            public void updateDrawState(final TextPaint ds) {
                super.updateDrawState(ds);
                // Red text with no underline marks the clickable part.
                ds.setColor(Color.RED);
                ds.setUnderlineText(false);
            }
        };

        // The span covers only the question after the title: a 6-character title and a
        // 10-character question give a span from 6 to 16. SPAN_INCLUSIVE_EXCLUSIVE makes text
        // inserted at the span's start join it.
        spannableString.setSpan(newHomeSpan, channelTitle.length(), text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

}
