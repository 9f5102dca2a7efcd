/*
 * Maps a content dialog's two buttons to the registration activity's two actions: positive submits
 * the appointment, and negative calls the customer phone through the activity's
 * permission-checking call helper.
 */
package app.order.register.listener;

import quaralix.esaipay.com.app.ui.activity.order.register.RegisterInformationActivity2;

import app.ui.dialog.common.ContentDialog;

public class RegisterActionListener implements ContentDialog.ContentActionListener {
    public final RegisterInformationActivity2 activity;
    public RegisterActionListener(RegisterInformationActivity2 activity) {
        this.activity = activity;
    }
    @Override
    public void onNegative() {
        RegisterInformationActivity2 registerActivity = activity;
        // The negative button is not a plain dismiss here; it starts a phone call.
        RegisterInformationActivity2.callPhoneWithPermission(registerActivity, registerActivity.customerPhone);
    }
    @Override
    public void onPositive() {
        RegisterInformationActivity2.submitAppointment(activity);
    }
}
