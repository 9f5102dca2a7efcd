package app.acceptance.observers;

import app.ui.dialog.common.ContentDialog.ContentActionListener;
import app.util.CommonUtils;

import quaralix.esaipay.com.app.ui.activity.acceptance.AlternativeOwnerAcceptanceActivity;

/**
 * "呼叫" in the owner's virtual-number dialog: opens the dialer with the owner phone the dialog
 * lists. Cancelling does nothing.
 */
public class CallPhonePermissionListener implements ContentActionListener {
    public final AlternativeOwnerAcceptanceActivity activity;

    public CallPhonePermissionListener(AlternativeOwnerAcceptanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        CommonUtils.openDialer(activity, activity.ownerPhone);
    }

    @Override
    public void onNegative() {
    }
}
