package app.notification.presenter;

import android.view.View;

import quaralix.esaipay.com.app.ui.fragment.me.notification.NotificationActivity;

/**
 * Two-level picker: options1 picks the start hour and options2 picks an end from
 * hourRanges.get(options1). That inner list needs at least options2+1 entries.
 */
public final class ReceiveTimeSelectListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {
    public final NotificationActivity activity;

    public ReceiveTimeSelectListener(NotificationActivity notificationActivity) {
        this.activity = notificationActivity;
    }

    // Picker callback: shows the chosen start/end range and sends it to the server.
    @Override
    public final void onOptionsSelect(int options1, int options2, int options3, View view) {
        // The start and end strings shown here are the same ones sent as the receive range, with
        // notice=true.
        this.activity.tvNewOrderNotificationTime.setText(this.activity.hours.get(options1) + " - " + this.activity.hourRanges.get(options1).get(options2));
        ((NotificationPresenter) this.activity.mPresenter).updateNotice("isNotifyLocksmithAPP", true, null, this.activity.hours.get(options1), this.activity.hourRanges.get(options1).get(options2), false);
    }
}
