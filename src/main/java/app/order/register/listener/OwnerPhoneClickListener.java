/*
 * On click, dismisses the CustomDialog and opens a ContentDialog whose single list row is
 * ownerPhone, with a fixed title and positive label. Its positive button is wired to
 * TomorrowAppointmentDialogListener, which submits the appointment request.
 */
package app.order.register.listener;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;

import quaralix.esaipay.com.app.ui.activity.order.register.RegisterInformationActivity2;

import app.ui.dialog.common.ContentDialog;

public final class OwnerPhoneClickListener implements View.OnClickListener {

    public final RegisterInformationActivity2 activity;
    public final com.kongzue.dialog.v3.CustomDialog dialog;
    public final String ownerPhone;

    public OwnerPhoneClickListener(RegisterInformationActivity2 activity, com.kongzue.dialog.v3.CustomDialog dialog, String ownerPhone) {
        this.activity = activity;
        this.dialog = dialog;
        this.ownerPhone = ownerPhone;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.doDismiss();
        final ContentDialog contentDialog = new ContentDialog(activity);
        contentDialog.title = "提示";
        String[] contents = {this.ownerPhone};
        // The list is attached to the dialog before it is filled, so addAll populates the dialog's
        // own list. A failure is only logged under tag "TG", and the dialog is still shown, with
        // no rows.
        try {
            ArrayList list = new ArrayList<>();
            contentDialog.listItems = list;
            list.addAll(Arrays.asList(contents));
        } catch (Exception e) {
            Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
        }
        contentDialog.positiveText = "好的，知道了";
        contentDialog.listener = new TomorrowAppointmentDialogListener(activity);
        contentDialog.show();
    }
}
