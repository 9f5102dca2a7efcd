/*
 * Handles a tap on the trailing add tile by requesting the external storage read and write
 * permissions. The result goes to a RefundPermissionObserver bound to the activity. The adapter's
 * callback must be a RefundPageHolder, whose activity field supplies the JujuetuikuanActivity.
 */
package app.ui.picture.adapter;

import android.view.View;

import quaralix.esaipay.com.app.ui.activity.jujuetuikuan.JujuetuikuanActivity;

import app.permission.PermissionHelper;
import app.refund.callback.RefundPageHolder;
import app.refund.callback.RefundPermissionObserver;

public class SavePhotoClick implements View.OnClickListener {
    public final PhotoAdapter adapter;

    public SavePhotoClick(PhotoAdapter photoAdapter) {
        this.adapter = photoAdapter;
    }

    @Override
    public void onClick(View v) {
        JujuetuikuanActivity activity = ((RefundPageHolder) this.adapter.callback).activity;
        // The request runs only once subscribed, and the observer decides what happens after a
        // grant or a denial.
        new PermissionHelper(activity).request(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}).subscribe(new RefundPermissionObserver(activity));
    }
}
