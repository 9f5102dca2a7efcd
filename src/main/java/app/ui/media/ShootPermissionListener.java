/*
 * Dialog callbacks on the shooting screen. The positive choice sends the user to the app's
 * permission settings through AndPermission, and the negative choice does nothing.
 */
package app.ui.media;

import quaralix.esaipay.com.app.ui.activity.video.ShootVideoActivity;

import app.ui.dialog.common.ContentDialog.ContentActionListener;

public class ShootPermissionListener implements ContentActionListener {
    public final ShootVideoActivity activity;

    public ShootPermissionListener(ShootVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        // open the app's permission settings page with request code 1
        com.yanzhenjie.permission.AndPermission.with(activity).runtime().setting().start(1);
    }

    @Override
    public void onNegative() {

    }
}
