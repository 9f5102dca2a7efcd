/*
 * Runs when CALL_PHONE is refused and shows the permission explanation dialog, with the denied
 * permissions, on whatever activity is in front.
 */
package shared.app.core.base.ui.activity.search;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import java.util.List;

import app.util.PermissionDialogHelper;
import shared.app.core.base.widget.dialog.EasyDialog;

/**
 * CALL_PHONE denied: explains the missing permission on the screen in front.
 */
public class CallPhoneDeniedAction implements com.yanzhenjie.permission.Action {
    public final EasyDialog.OnDialogClickListener listener;

    public CallPhoneDeniedAction(EasyDialog.OnDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAction(Object permissions) {
        Activity activity = ActivityUtils.getTopActivity();
        // With no activity in front, for example while the app is in the background, nothing is
        // shown.
        if (activity != null) {
            PermissionDialogHelper.showPermissionDialog(activity, (List) permissions);
        }
    }
}
