/*
 * Reacts to a choice in the auto-open time picker. It sets the activity's time text to the
 * description at the chosen first-column index. Then, if the activity's payload list has an entry
 * at that index, it asks the presenter to update the notice with that entry's auto-open time.
 */
package app.notification.presenter;

import android.view.View;

import java.util.List;

import quaralix.esaipay.com.app.bean.AutoOpenTimeDataListBean;
import quaralix.esaipay.com.app.ui.fragment.me.notification.NotificationActivity;

public final class AutoOpenTimeSelectListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {
    public final NotificationActivity activity;

    public AutoOpenTimeSelectListener(NotificationActivity notificationActivity) {
        this.activity = notificationActivity;
    }

    // Picker callback: shows the chosen auto-open time and sends it to the server.
    @Override
    public final void onOptionsSelect(int options1, int options2, int options3, View view) {
        this.activity.tvNewOrderNotificationTime.setText(this.activity.autoOpenDescriptions.get(options1));
        List<AutoOpenTimeDataListBean.PayloadBean> list = this.activity.autoOpenPayloads;
        // A null or shorter payload list still updates the text but sends no request. In that case
        // the description index has no matching payload.
        if (list != null && list.size() > options1) {
            ((NotificationPresenter) this.activity.mPresenter).updateNotice("isNotifyLocksmithAPP", false, this.activity.autoOpenPayloads.get(options1).getAutoOpenNoticeAt(), null, null, false);
        }
    }
}
