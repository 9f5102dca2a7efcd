package app.ui.auto.callback;

import com.blankj.utilcode.util.ActivityUtils;
import quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.servicearea.ServiceAreaActivity;

import app.ui.dialog.common.ContentDialog;


/**
 * Dialog actions for the missing-address prompt in GrabRangeObserver. The positive button hands
 * ServiceAreaActivity to ActivityUtils.startActivity, and cancel does nothing.
 */
public class ServiceAreaDialogListener implements ContentDialog.ContentActionListener {

    public final GrabRangeObserver owner;

    public ServiceAreaDialogListener(GrabRangeObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {
        ActivityUtils.startActivity(owner.activity, ServiceAreaActivity.class);
    }

    @Override
    public void onNegative() {

    }
}
