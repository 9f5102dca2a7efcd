/*
 * Receives the denied permissions from AndPermission and shows the permission dialog on App's
 * current top activity. onAction reads only the permission list, not the stored listener.
 */
package app.client.core.modules.home;

import java.util.List;

import app.ui.dialog.common.ContentDialog;
import app.util.PermissionDialogHelper;
import quaralix.esaipay.com.app.App;

/**
 * Runs when CALL_PHONE is refused: the permission dialog explains it on the top activity.
 */
public final class CallPermissionDeniedAction implements com.yanzhenjie.permission.Action {
    public final ContentDialog.ContentActionListener listener;

    public CallPermissionDeniedAction(ContentDialog.ContentActionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAction(Object permissions) {
        // The top activity is looked up at callback time; if there is none, or the argument isn't
        // a List, nothing is shown.
        android.app.Activity activity = App.instance.getTopActivity();
        if (activity != null && permissions instanceof List) {
            PermissionDialogHelper.showPermissionDialog(activity, (List<String>) permissions);
        }
    }
}
