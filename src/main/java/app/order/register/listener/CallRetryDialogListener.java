/*
 * Handles a content dialog's positive button by opening a second confirmation dialog that shows
 * the merchant phone number and offers to call it; the negative button does nothing.
 */
package app.order.register.listener;

import android.view.Gravity;

import quaralix.esaipay.com.app.ui.activity.order.register.RegisterInformationActivity2;

import app.ui.dialog.common.ContentDialog;
import app.dialog.ConfirmDialogFragment;

public class CallRetryDialogListener implements ContentDialog.ContentActionListener {
    public final RegisterInformationActivity2 activity;
    public CallRetryDialogListener(RegisterInformationActivity2 activity) {
        this.activity = activity;
    }
    @Override
    public void onPositive() {
        RegisterInformationActivity2 registerActivity = activity;
        // 弹出拨打电话的确认框
        ConfirmDialogFragment.ConfirmDialogBuilder dialogBuilder =
                new ConfirmDialogFragment.ConfirmDialogBuilder(registerActivity);
        // The arguments are an empty title, the merchant phone as the body, a decline label, a
        // call label, and centered text.
        dialogBuilder.setContent(
                "",
                registerActivity.merchantPhone,
                "我再想想",
                "拨打",
                Gravity.CENTER
        );

        ConfirmDialogFragment dialog = (ConfirmDialogFragment) dialogBuilder.build();
        dialog.show(registerActivity.getSupportFragmentManager(), "easy-dialog");
        // Confirming in the new dialog is handed to CallCustomerAction, built with the same
        // activity.
        dialog.callback = new CallCustomerAction(registerActivity);
    }
    @Override
    public void onNegative() {}
}
