package app.order.fix.ui;

import android.Manifest;

import app.dialog.ConfirmDialog;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;
import l.g0.a.i.h;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;

/**
 * Confirm listener that asks for location permission when the dialog is confirmed.
 */
public class RequestLocationPermissionListener implements ConfirmDialog.ConfirmListener {
    public final FixedPriceActivity activity;

    public RequestLocationPermissionListener(FixedPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // The saved flag decides which of the two request paths runs on a later confirm.
        if (!androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                && TypeUtilsKt.V(activity, "key_boolean_requestLocationPermission")) {
            // Location permission was requested before and is still not granted
            ((h) ((l.g0.a.c) l.g0.a.b.b(activity)).a()).b().a(1);
        } else {
            // The else branch starts a permission request for the permissions in l.g0.a.i.f_2.a.
            l.g0.a.i.i.a request = ((l.g0.a.c) l.g0.a.b.b(activity)).a();
            String[] permissions = l.g0.a.i.f_2.a;
            ((h) request).a(permissions)
                    .b(data -> {
                    })
                    .c(granted -> {
                    })
                    .start();
            // 保存状态
            TypeUtilsKt.S0(activity, "key_boolean_requestLocationPermission", true);
        }
    }
}
