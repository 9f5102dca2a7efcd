package app.order.fix.ui;

import android.content.DialogInterface;

import app.util.CommonUtils;

import app.dialog.ConfirmDialog;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;

public class DismissPaymentDialogListener implements DialogInterface.OnDismissListener {
    public final FixedPriceActivity activity;

    public DismissPaymentDialogListener(FixedPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface di) {
        FixedPriceActivity layoutResource = activity;

        // When the payment dialog closes, a confirm dialog wired to request location permission
        // opens first, then markLocationPermissionDialogShown is called with the activity.
        ConfirmDialog dialog = new ConfirmDialog(layoutResource);
        dialog.listener = new RequestLocationPermissionListener(layoutResource);
        dialog.show();

        CommonUtils.markLocationPermissionDialogShown(layoutResource);
    }
}
