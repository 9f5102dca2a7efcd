/*
 * Positive-button listener that opens the permission settings screen through AndPermission,
 * passing 1 to start.
 */
package app.util

import android.content.Context
import android.content.DialogInterface

class PermissionSettingsListener(private val context: Context) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        com.yanzhenjie.permission.AndPermission.with(context).runtime().setting().start(1)
    }
}
