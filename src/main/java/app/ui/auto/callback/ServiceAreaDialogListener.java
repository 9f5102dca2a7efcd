package app.ui.auto.callback;

import quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.servicearea.ServiceAreaActivity;

import app.ui.dialog.common.ContentDialog;

import j.z.t_2;

/**
 * Dialog actions for the missing-address prompt in GrabRangeObserver. The positive button hands
 * ServiceAreaActivity to t_2.J1, and cancel does nothing.
 */
public class ServiceAreaDialogListener implements ContentDialog.ContentActionListener {

    public final GrabRangeObserver owner;

    public ServiceAreaDialogListener(GrabRangeObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {
        t_2.J1(owner.activity, ServiceAreaActivity.class);
    }

    @Override
    public void onNegative() {

    }
}
