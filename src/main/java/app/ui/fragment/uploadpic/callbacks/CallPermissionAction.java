/*
 * Positive-button handler of the service-phone dialog: it asks for the CALL_PHONE runtime
 * permission and dials only once that permission is granted.
 */
package app.ui.fragment.uploadpic.callbacks;

import android.annotation.SuppressLint;

import app.ui.dialog.common.ContentDialog;

import quaralix.esaipay.com.app.ui.fragment.home.un.unservice.uplpic.UploadPicActivity;

public class CallPermissionAction implements ContentDialog.ContentActionListener {
    public final UploadPicActivity activity;

    public CallPermissionAction(UploadPicActivity activity) {
        this.activity = activity;
    }

    /**
     * Dialing happens only inside onGranted, after CALL_PHONE has been granted.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onPositive() {
        com.yanzhenjie.permission.runtime.option.RuntimeOption option = com.yanzhenjie.permission.AndPermission.with(activity).runtime();
        String[] permissions = {"android.permission.CALL_PHONE"};
        // A grant runs CallHotlineConsumer to dial; a denial runs EmptyListConsumer, which ignores
        // it.
        option.permission(permissions).onGranted(
                CallHotlineConsumer.INSTANCE
        ).onDenied(EmptyListConsumer.INSTANCE)
                .start();
    }

    @Override
    public void onNegative() {
    }
}
