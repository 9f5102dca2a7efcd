package app.ui.auto.callback;

import quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.servicearea.ServiceAreaActivity;

import app.dialog.CommonDialog;

import j.z.t_2;

/**
 * Dialog actions for the missing-address prompt in GrabRangeObserver. The positive button hands
 * ServiceAreaActivity to t_2.J1, and cancel does nothing.
 */
public class ServiceAreaDialogListener implements CommonDialog.ContentActionListener {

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
