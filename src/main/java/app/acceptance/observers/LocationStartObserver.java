/*
 * Receives a BooleanBean wrapped in BaseLiveDataWrapper and stores its payload in the activity's
 * needsLocationCheck flag. When the flag is set, one of two things happens. Either the binding
 * switches to the locating layout and locationClient starts, built first through
 * initLocationClient if needed, or the acceptance layout is hidden behind the permission layout.
 */
package app.acceptance.observers;

import android.view.View;

import app.binding.OwnerAcceptanceBinding;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.ui.activity.acceptance.OwnerAcceptanceActivity;

/**
 * Whether acceptance needs the worker's location. When it does, the location check starts at once
 * (and again on every resume); without the location permission only the permission prompt shows.
 */
public final class LocationStartObserver implements androidx.lifecycle.Observer {
    public final OwnerAcceptanceActivity activity;

    public LocationStartObserver(OwnerAcceptanceActivity ownerAcceptanceActivity) {
        this.activity = ownerAcceptanceActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        OwnerAcceptanceActivity ownerAcceptanceActivity = this.activity;
        BaseLiveDataWrapper baseLiveDataWrapper = (BaseLiveDataWrapper) obj;
        if (baseLiveDataWrapper == null || baseLiveDataWrapper.data == null) {
            return;
        }
        Boolean payload = ((BooleanBean) baseLiveDataWrapper.data).isPayload();
        // A null payload counts as false, so unboxing can't throw. The flag is written before the
        // early return, which clears any earlier true value.
        ownerAcceptanceActivity.needsLocationCheck = payload != null && payload;
        if (!ownerAcceptanceActivity.needsLocationCheck) {
            return;
        }
        OwnerAcceptanceBinding binding = ownerAcceptanceActivity.mViewBinding;
        // AndPermission.hasPermissions checks the whole LOCATION group at once; if any permission
        // in it is missing, control goes to the else branch.
        if (com.yanzhenjie.permission.AndPermission.hasPermissions(ownerAcceptanceActivity,
                com.yanzhenjie.permission.runtime.Permission.Group.LOCATION)) {
            binding.permissionLayout.setVisibility(View.GONE);
            binding.locatingLayout.setVisibility(View.VISIBLE);
            // The client is created lazily here, so later emissions reuse the same client instead
            // of building another.
            if (ownerAcceptanceActivity.locationClient == null) {
                ownerAcceptanceActivity.initLocationClient();
            }
            // Checked again because initLocationClient may leave locationClient null;
            // startLocation is then skipped instead of throwing.
            if (ownerAcceptanceActivity.locationClient != null) {
                ownerAcceptanceActivity.locationClient.startLocation();
            }
        } else {
            binding.acceptanceLayout.setVisibility(View.GONE);
            binding.permissionLayout.setVisibility(View.VISIBLE);
        }
    }
}
