/*
 * Base for app screens: onCreate locks portrait orientation, registers the activity with App, sets
 * the subclass layout, binds views with ButterKnife, optionally registers with Router, then calls
 * initView and initListener in that order and reports notification settings at most once a day.
 * Subclasses supply getLayoutId, initView and initListener and put click handling in onClick1 or
 * onClick2, because onClick filters repeats through a static click list in GlobalState shared by
 * all activities. onDestroy undoes the registrations and dismisses the loading MessageDialog.
 */
package quaralix.esaipay.com.app.base;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import androidx.core.app.NotificationManagerCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;

import app.util.OutlinedCalls;
import com.silencedut.router.Router;

import quaralix.esaipay.com.app.App;
import quaralix.esaipay.com.app.BaseApp;

import app.util.ContactServiceOnlyListener;
import app.util.GlobalState;
import app.util.OrderHelper;
import app.util.RegisterInfoView;
import app.dialog.MessageDialog;
import app.base.listener.BaseActivityClickListener;

public abstract class BaseActivity extends BaseRobotVerifyActivity implements View.OnClickListener {
    /**
     * The current loading dialog; showRequestDialog replaces it, so only the most recently created
     * one is tracked.
     */
    public MessageDialog requestDialog;
    public boolean isOpenedSystemMaintenance;

    /**
     * Subclasses return false to skip Router registration; onDestroy calls the same method to
     * decide on unregistering, so it must return the same value for the whole activity life.
     */
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public Resources getResources() {
        // Each call overwrites the resources' configuration with default values, for example a
        // font scale of 1.0, so user configuration settings do not change how this screen renders.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        App.instance.addActivity(this);
        // The layout must be set before ButterKnife binds against the decor view, and both must
        // come before initView, which can then rely on bound fields.
        setContentView(getLayoutId());
        ButterKnife.bind(this, getWindow().getDecorView());
        if (isRegisterEventBus()) {
            Router.instance().register(this);
        }
        initView();
        initListener();
        statisticsNotification();
    }

    /*通知状态*/
    private void statisticsNotification() {
        // One report per day: the preference key is the event name plus today's yyyy-MM-dd string,
        // read with a default of true and set to false once sent.
        String date = OutlinedCalls.formatNow(new SimpleDateFormat("yyyy-MM-dd"));
        if (OrderHelper
                .getPrefBoolean(BaseApp.appContext, "notification_status" + date, true)) {
            NotificationManagerCompat networkUtils = NotificationManagerCompat.from(
                    BaseApp.appContext);
            boolean isNetworkOpen = networkUtils.areNotificationsEnabled();
            CommonUtils.reportEvent("notification_status", new ContactServiceOnlyListener(isNetworkOpen));
        
            OrderHelper.putPrefBoolean(BaseApp.appContext, "notification_status" + date, false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelDate = OutlinedCalls.formatNow(new SimpleDateFormat("yyyy-MM-dd"));
            if (OrderHelper
                    .getPrefBoolean(BaseApp.appContext, "notification_channel" + channelDate,
                            true)) {
                NotificationManagerCompat networkUtils = NotificationManagerCompat.from(BaseApp.appContext);
                boolean isNetworkOpen = networkUtils.areNotificationsEnabled();
                NotificationManager notificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                List<NotificationChannel> channels = notificationManager != null
                        ? notificationManager.getNotificationChannels() : null;
            
                // The done flag is only written when at least one channel exists, so with no
                // channels the check runs again on each activity creation that day.
                if (channels != null && !channels.isEmpty()) {
                    // One event per channel, carrying its sound URI (empty when it has none), the
                    // notifications-enabled flag and the upper-cased device brand.
                    for (NotificationChannel channel : channels) {
                        Uri sound = channel.getSound();
                        String soundId = (sound == null) ? "" : sound.toString();
                        String brand = TextUtils.isEmpty(Build.BRAND) ? "" :
                                Build.BRAND.toUpperCase();
                    
                        CommonUtils.reportEvent("notification_channel",
                                new RegisterInfoView(channel, soundId, isNetworkOpen, brand));
                    }
                    OrderHelper
                            .putPrefBoolean(BaseApp.appContext, "notification_channel" + channelDate,
                                    false);
                }
            
            }
        
        }
    }

    protected abstract int getLayoutId();

    @Override
    protected void onResume() {
        super.onResume();
        isOpenedSystemMaintenance = false;
    }

    protected abstract void initView();

    protected abstract void initListener();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isRegisterEventBus()) {
            Router.instance().unregister(this);
        }
        App.instance.removeActivity(this);
        // Dismissed directly rather than through dismissRequestDialog, which does nothing while
        // isFinishing() is true, as it usually is at this point.
        if (requestDialog != null && requestDialog.isShowing()) {
            requestDialog.dismiss();
        }
    }

    public void setToolBar(Toolbar toolbar, String title) {
        setToolBar(toolbar, title, null);
    }

    public void setToolBar(Toolbar toolbar, String title, View.OnClickListener listener) {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new BaseActivityClickListener(this, listener));
    }

    /**
     * Any earlier dialog is dismissed first and a new one created; it is shown only while the
     * activity is not finishing.
     */
    public void showRequestDialog(String message) {
        dismissRequestDialog();
        requestDialog = new MessageDialog(this, message);
        if (!isFinishing()) {
            if (!requestDialog.isShowing()) {
                requestDialog.show();
            }
        }
    }

    public void showRequestDialog() {
        showRequestDialog("");
    }

    public void dismissRequestDialog() {
        if (!isFinishing()) {
            if (requestDialog != null && requestDialog.isShowing()) {
                requestDialog.dismiss();
            }
        }
    }

    public void hideRequestDialog() {
        if (!isFinishing()) {
            if (requestDialog != null && requestDialog.isShowing()) {
                requestDialog.hide();
            }
        }
    }

    /**
     * Returning true consumes the click before the repeat filter runs, so onClick2 is not called.
     */
    public boolean onClick1(View v) {
        return false;
    }

    public void onClick2(View v) {
    }

    @Override
    public void onClick(View v) {
        if (onClick1(v)) {
            return;
        }
        // Repeat filter: up to 10 recent ids are kept; a known id runs onClick2 only if more than
        // 5000 ms passed since the last accepted click of any id. Example: A at 0 ms runs, A at
        // 3000 is dropped, B at 3000 runs and resets the time, A at 7000 is dropped (4000 ms), A
        // at 8100 runs.
        long curClickTime = System.currentTimeMillis();
        int id = v.getId();

        if (GlobalState.selectedIds == null) {
            GlobalState.selectedIds = new ArrayList<>(10);
        }
        if (GlobalState.selectedIds.contains(id)) {
            if ((curClickTime - GlobalState.startTime) > 5000) {
                onClick2(v);
                GlobalState.startTime = curClickTime;
            }
        } else {
            // When the list is full the oldest id is evicted, so an id is treated as new again
            // after ten other distinct ids have been clicked.
            if (GlobalState.selectedIds.size() >= 10) {
                GlobalState.selectedIds.remove(0);
            }
            GlobalState.selectedIds.add(id);
            onClick2(v);
            GlobalState.startTime = curClickTime;
        }
    }
}
