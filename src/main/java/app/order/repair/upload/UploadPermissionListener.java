/*
 * Handles the image grid's request to add pictures by asking for storage read and write
 * permissions through PermissionHelper. The granted or refused answer goes to
 * PermissionResultObserver, which then opens the picker or shows a toast.
 */
package app.order.repair.upload;

import java.util.Objects;

import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.shangchuanjiancejieguo.UploadTestResultsActivity;

import app.listener.ImageGridAdapter;
import app.permission.PermissionHelper;

public final class UploadPermissionListener implements ImageGridAdapter.Callback {
    public final UploadTestResultsActivity activity;

    @Override
    public final void onRequest() {
        Objects.requireNonNull(activity);
        new PermissionHelper(activity).request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").subscribe(new PermissionResultObserver(activity));
    }

    public UploadPermissionListener(UploadTestResultsActivity activity) {
        this.activity = activity;
    }
}
