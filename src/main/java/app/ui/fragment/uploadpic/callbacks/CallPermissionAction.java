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
     * Requests CALL_PHONE at runtime. CallHotlineConsumer goes to b(...) and EmptyListConsumer
     * goes to c(...). MissingPermission lint is suppressed on this method.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onPositive() {
        l.g0.a.i.i.a option = ((l.g0.a.c) l.g0.a.b.b(activity)).a();
        String[] permissions = {"android.permission.CALL_PHONE"};
        ((l.g0.a.i.h) option).a(permissions).b(
                CallHotlineConsumer.INSTANCE
        ).c(EmptyListConsumer.INSTANCE)
                .start();
    }

    /**
     * Cancelling does nothing.
     */
    @Override
    public void onNegative() {
    }
}
