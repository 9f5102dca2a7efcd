/*
 * ImageGridAdapter callback that asks PermissionHelper for write and read external storage on
 * onRequest. It subscribes PaymentResultObserver, which opens the picture picker only when
 * permission is granted.
 */
package app.ui.repair.emptyrun.presenter;

import java.util.Objects;

import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiukongpaofei.ShouhouweixiukongpaofeiActivity;

import app.listener.ImageGridAdapter;
import app.permission.PermissionHelper;

public final class StoragePermissionGranted implements ImageGridAdapter.Callback {
    public final ShouhouweixiukongpaofeiActivity activity;

    public StoragePermissionGranted(ShouhouweixiukongpaofeiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRequest() {
        ShouhouweixiukongpaofeiActivity act = activity;
        // Fails at once if the callback was built without an activity, before any permission
        // request is made.
        Objects.requireNonNull(act);
        new PermissionHelper(act)
                .request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .subscribe(new PaymentResultObserver(act));
    }
}
