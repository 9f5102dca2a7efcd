/*
 * Adapts a dialog's two buttons for the held activity: the positive button passes it to
 * AppHelper.openNotificationSettings, and the negative button does nothing.
 */
package app.util;

import androidx.fragment.app.FragmentActivity;

import app.ui.dialog.common.ContentDialog;

public class ActivityDialogCallback implements ContentDialog.ContentActionListener {
    public final FragmentActivity activity;

    public ActivityDialogCallback(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNegative() {

    }

    @Override
    public void onPositive() {
        AppHelper.openNotificationSettings(activity, null);
    }
}
