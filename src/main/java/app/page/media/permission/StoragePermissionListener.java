package app.page.media.permission;

import app.ui.dialog.common.ContentDialog.ContentActionListener;

import quaralix.esaipay.com.app.ui.activity.video.ShootVideoActivity;

/**
 * Confirm listener of the storage-permission dialog on the shoot-video screen (below API 30): the
 * positive button asks for WRITE_EXTERNAL_STORAGE, and "不同意" leaves things as they are.
 */
public class StoragePermissionListener implements ContentActionListener {
    public static final int REQUEST_CODE = 1001;

    public final ShootVideoActivity activity;

    public StoragePermissionListener(ShootVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        activity.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, REQUEST_CODE);
    }

    @Override
    public void onNegative() {
    }
}
