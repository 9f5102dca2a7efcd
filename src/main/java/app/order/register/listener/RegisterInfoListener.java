/*
 * Holds the registration activity as the RegisterInfoDialog callback; the class declares no
 * methods beyond its constructor.
 */
package app.order.register.listener;

import quaralix.esaipay.com.app.ui.activity.order.register.RegisterInformationActivity2;

import app.dialog.RegisterInfoDialog;

public class RegisterInfoListener implements RegisterInfoDialog.RegisterCallback {
    public final RegisterInformationActivity2 activity;
    public RegisterInfoListener(RegisterInformationActivity2 activity) {
        this.activity = activity;
    }

}
