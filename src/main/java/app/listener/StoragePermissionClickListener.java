/*
 * On click, requests the external storage write and read permissions for the activity of the
 * helper's PayPermissionListener. The outcome goes to a PermissionObserver built on that listener.
 */
package app.listener;

import android.view.View;

import app.order.deposit.PayPermissionListener;
import app.order.deposit.PermissionObserver;
import app.permission.PermissionHelper;

public class StoragePermissionClickListener implements View.OnClickListener {
    public final ActivityResultHelper dialog;

    public StoragePermissionClickListener(ActivityResultHelper dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The cast requires permissionListener to be a PayPermissionListener; any other type
        // throws ClassCastException here.
        PayPermissionListener listener = (PayPermissionListener) dialog.permissionListener;
        new PermissionHelper(listener.activity)
                .request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .subscribe(new PermissionObserver(listener));
    }
}
