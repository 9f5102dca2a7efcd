package app.notification.presenter;

import android.view.View;

import quaralix.esaipay.com.app.ui.fragment.me.notification.NotificationActivity;

/**
 * Two-level picker: i picks the start hour and i2 picks an end from hourRanges.get(i). That inner
 * list needs at least i2+1 entries.
 */
public final class ReceiveTimeSelectListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {
    public final NotificationActivity activity;

    public ReceiveTimeSelectListener(NotificationActivity notificationActivity) {
        this.activity = notificationActivity;
    }

    // Picker callback: shows the chosen start/end range and sends it to the server.
    @Override
    public final void onOptionsSelect(int i, int i2, int i3, View view) {
        // The start and end strings shown here are the same ones sent as the receive range, with
        // notice=true.
        this.activity.tvNewOrderNotificationTime.setText(this.activity.hours.get(i) + " - " + this.activity.hourRanges.get(i).get(i2));
        ((NotificationPresenter) this.activity.mPresenter).updateNotice("isNotifyLocksmithAPP", true, null, this.activity.hours.get(i), this.activity.hourRanges.get(i).get(i2), false);
    }
}
