/*
 * Shows or hides the reminder areas of the registration screen based on a service-object lookup.
 * Whenever both blocks exist, the general reminder block is hidden, and the door-measure block
 * appears only when the response carries a non-empty warm prompt. Unlike the presenter-based
 * observers, it writes to the activity's views directly, with no attach check.
 */
package app.order.register.listener;

import android.view.View;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.ServiceObjectDetailByCodeData;
import quaralix.esaipay.com.app.ui.activity.order.register.RegisterInformationActivity2;

import common.util.StringUtils;

public class RegisterReminderObserver extends BaseObserver {
    public final RegisterInformationActivity2 activity;
    public RegisterReminderObserver(RegisterInformationActivity2 activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess(Object t) {
        ServiceObjectDetailByCodeData data = (ServiceObjectDetailByCodeData) t;
        // Null data, a null payload or an empty prompt all count as no reminder; for example, a
        // prompt of "" hides both blocks.
        if (data == null || data.getPayload() == null || StringUtils.isEmpty(data.getPayload().getWarmPrompt())) {
            // Both layouts must be non-null before either is touched; if one is missing, nothing
            // changes.
            if (activity.llReminder != null && activity.llReminderDoorMeasure != null) {
                activity.llReminder.setVisibility(View.GONE);
                activity.llReminderDoorMeasure.setVisibility(View.GONE);
            }
        } else {
            if (activity.llReminder != null && activity.llReminderDoorMeasure != null) {
                activity.llReminder.setVisibility(View.GONE);
                activity.llReminderDoorMeasure.setVisibility(View.VISIBLE);
                activity.tvReminderDoorMeasure.setText(data.getPayload().getWarmPrompt());
            }
        }
    }
    @Override
    public void onError(BaseErrorBean errorBean) {
        // A failed lookup behaves like an empty prompt and hides both blocks.
        if (activity.llReminder != null && activity.llReminderDoorMeasure != null) {
            activity.llReminder.setVisibility(View.GONE);
            activity.llReminderDoorMeasure.setVisibility(View.GONE);
        }
    }
}
