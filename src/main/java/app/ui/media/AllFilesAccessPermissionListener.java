/*
 * Dialog callbacks on the video shooting screen. The positive choice opens the system settings
 * page for granting all-files access to the package named in the URI, and the negative choice does
 * nothing.
 */
package app.ui.media;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import quaralix.esaipay.com.app.ui.activity.video.ShootVideoActivity;

import app.ui.dialog.common.ContentDialog.ContentActionListener;

public class AllFilesAccessPermissionListener implements ContentActionListener {
    public final ShootVideoActivity activity;

    public AllFilesAccessPermissionListener(ShootVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        // The package is a fixed string, not read from the activity's context.
        Uri uri = Uri.parse("package:quaralix.esaipay.com.app");
        intent.setData(uri);
        activity.startActivity(intent);
    }

    @Override
    public void onNegative() {

    }
}
