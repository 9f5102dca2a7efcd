package app.order.register.listener;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.ui.activity.order.register.RegisterInformationActivity2;

import app.dialog.ConfirmCancelCallback;

/**
 * Callback for the call-merchant dialog. Cancel does nothing; confirm passes the merchant phone the
 * dialog shows to CommonUtils.openDialer.
 */
public class CallCustomerAction implements ConfirmCancelCallback {

    public final RegisterInformationActivity2 activity;

    public CallCustomerAction(RegisterInformationActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        CommonUtils.openDialer(activity, activity.merchantPhone);
    }

}
