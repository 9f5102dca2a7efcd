/*
 * Positive handler that closes UploadPicActivity; ShowExitDialogClickListener uses it, so
 * confirming the exit prompt finishes the page while cancelling leaves it open.
 */
package app.ui.fragment.uploadpic.callbacks;

import app.ui.dialog.common.ContentDialog;

import quaralix.esaipay.com.app.ui.fragment.home.un.unservice.uplpic.UploadPicActivity;

public class ContactServiceOnlyListener implements ContentDialog.ContentActionListener {
    public final UploadPicActivity activity;

    public ContactServiceOnlyListener(UploadPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        activity.finish();
    }

    @Override
    public void onNegative() {
    }
}
