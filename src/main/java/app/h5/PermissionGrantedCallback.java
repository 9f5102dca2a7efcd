/*
 * A permission-library action that casts its argument to a List and passes it, with the bridge's
 * activity, to PermissionDialogHelper.showPermissionDialog.
 */
package app.h5;

import java.util.List;

import quaralix.esaipay.com.app.ui.activity.h5.H5Activity;

import app.util.PermissionDialogHelper;

public final class PermissionGrantedCallback implements com.yanzhenjie.permission.Action {

    public final H5Activity.JsBridge bridge;

    public PermissionGrantedCallback(H5Activity.JsBridge jsBridge) {
        this.bridge = jsBridge;
    }

    @Override
    public final void onAction(Object obj) {
        PermissionDialogHelper.showPermissionDialog(this.bridge.activity, (List) obj);
    }
}
