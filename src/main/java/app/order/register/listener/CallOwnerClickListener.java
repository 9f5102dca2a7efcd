/*
 * Handles a CustomDialog button click by dismissing that dialog and then asking the activity to
 * show its call dialog with a fixed title label.
 */
package app.order.register.listener;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

import quaralix.esaipay.com.app.ui.activity.order.register.RegisterInformationActivity2;

public final class CallOwnerClickListener implements View.OnClickListener {

    public final RegisterInformationActivity2 activity;
    public final com.kongzue.dialog.v3.CustomDialog dialog;

    public CallOwnerClickListener(RegisterInformationActivity2 activity, com.kongzue.dialog.v3.CustomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        dialog.doDismiss();
        // customerPhone is read at click time rather than when the listener is built, so later
        // updates on the activity are seen.
        activity.showCallDialog(activity.customerPhone, "业主电话");
    }
}
