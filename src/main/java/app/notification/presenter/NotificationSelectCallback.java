/*
 * Implements NotificationGuideDialog.GuideListener and keeps the notification activity passed to
 * its constructor. The class body declares nothing else.
 */
package app.notification.presenter;

import app.dialog.NotificationGuideDialog;

import quaralix.esaipay.com.app.ui.fragment.me.notification.NotificationActivity;

public class NotificationSelectCallback implements NotificationGuideDialog.GuideListener {
    public final NotificationActivity activity;

    public NotificationSelectCallback(NotificationActivity notificationActivity) {
        this.activity = notificationActivity;
    }
}
