/*
 * Asks the user to allow storage access. The left button closes the dialog. The right button, when
 * permissionCallback is set, starts an AndPermission runtime request for the storage group on the
 * fragment held by that callback. It hands a grant to SaveImageListener and a denial to
 * ReceivedOrderListCallback.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.didi.chameleon.sdk.R;

import java.util.Objects;

import quaralix.esaipay.com.app.ui.fragment.home.HomeNewFragmentPermissionCallback;

import app.home.order.ReceivedOrderListCallback;
import app.home.order.SaveImageListener;

public class PermissionRequestDialog extends Dialog {
    /**
     * Must be a HomeNewFragmentPermissionCallback when set, because the right button casts it.
     * When it is null, that button does nothing.
     */
    public PermissionRequestDialog.PermissionCallback permissionCallback;

    public PermissionRequestDialog(Context context) {
        // The second argument is the dialog theme resource.
        super(context, 2131820761);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.setContentView(2131493114);
        Objects.requireNonNull(this.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.height = -2;
        params.width = -1;
        // The last assignment sets the width: 85% of the display, e.g. 918 px on a 1080 px screen.
        params.width = (int)((double)this.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.85);
        // Outside touches don't close it; the left button does.
        this.setCanceledOnTouchOutside(false);
        TextView tvLeft = (TextView)this.findViewById(R.id.tv_left_button);
        TextView tvRight = (TextView)this.findViewById(R.id.tv_right_button);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionRequestDialog.this.dismiss();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PermissionRequestDialog.this.permissionCallback != null) {
                    HomeNewFragmentPermissionCallback callback = (HomeNewFragmentPermissionCallback)PermissionRequestDialog.this.permissionCallback;
                    // requireActivity throws IllegalStateException if the callback's fragment is
                    // no longer attached to an activity.
                    com.yanzhenjie.permission.runtime.option.RuntimeOption option = com.yanzhenjie.permission.AndPermission.with(callback.fragment.requireActivity()).runtime();
                    // The whole storage permission group is requested in one runtime request.
                    String[] permissions = com.yanzhenjie.permission.runtime.Permission.Group.STORAGE;
                    com.yanzhenjie.permission.runtime.PermissionRequest request = option.permission(permissions);
                    PermissionRequestDialog dialog = callback.dialog;
                    // The handlers are attached before start(). This button never dismisses the
                    // dialog itself, and the granted handler receives callback.dialog.
                    request.onGranted(new SaveImageListener(callback, dialog)).onDenied(new ReceivedOrderListCallback(callback)).start();
                }
            }
        });
    }

    /**
     * Marker type with no methods; the right button relies on the concrete
     * HomeNewFragmentPermissionCallback.
     */
    public interface PermissionCallback {
    }
}
