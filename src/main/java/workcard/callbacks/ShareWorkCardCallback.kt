/*
 * An action that shows the permission dialog for the WorkCardActivity through
 * PermissionDialogHelper.
 */
package workcard.callbacks

import app.util.PermissionDialogHelper
import quaralix.esaipay.com.app.ui.activity.me.work_card.WorkCardActivity

//显示权限提示对话框
class ShareWorkCardCallback(val clickProxy: WorkCardActivity.ClickProxy) : com.yanzhenjie.permission.Action<@JvmSuppressWildcards List<String>> {
    override fun onAction(data: List<String>?) {
        val activity = clickProxy.activity
        // A null data list fails this cast to a non-null List.
        PermissionDialogHelper.showPermissionDialog(activity, data as List<String>)
    }
}
