/*
 * When a dialog is confirmed, either opens the app's permission settings screen or asks for the
 * location permission group at runtime. The settings route is taken only when Android reports that
 * no rationale should be shown for fine location and CommonUtils.isFlagUnset holds for the saved
 * key. Otherwise a runtime request starts, and the key is then stored as true.
 */
package app.order.fix.ui;

import android.Manifest;

import app.dialog.ConfirmDialog;
import app.util.CommonUtils;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;

public class RequestLocationPermissionListener implements ConfirmDialog.ConfirmListener {
    public final FixedPriceActivity activity;

    public RequestLocationPermissionListener(FixedPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Both conditions must hold. Any other combination falls through to the runtime request.
        if (!androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                && CommonUtils.isFlagUnset(activity, "key_boolean_requestLocationPermission")) {
            // Location permission was requested before and is still not granted
            com.yanzhenjie.permission.AndPermission.with(activity).runtime().setting().start(1);
        } else {
            // The else branch starts a permission request for the permissions in com.yanzhenjie.permission.runtime.Permission.Group.LOCATION.
            com.yanzhenjie.permission.runtime.option.RuntimeOption request = com.yanzhenjie.permission.AndPermission.with(activity).runtime();
            String[] permissions = com.yanzhenjie.permission.runtime.Permission.Group.LOCATION;
            // The grant and deny handlers are empty, so the outcome is not acted on here. The flag
            // is saved right after start, without waiting for the user's answer.
            request.permission(permissions)
                    .onGranted(data -> {
                    })
                    .onDenied(granted -> {
                    })
                    .start();
            // 保存状态
            CommonUtils.putBoolean(activity, "key_boolean_requestLocationPermission", true);
        }
    }
}
