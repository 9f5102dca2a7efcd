/*
 * Click listener that does nothing beyond the dialog's own dismissal.
 */
package app.util

import android.content.DialogInterface

object PermissionCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}
