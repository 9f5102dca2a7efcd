/*
 * Shows a non-cancelable alert when any of the given permissions is not granted, listing the
 * permission groups involved and offering a way into the permission settings. Grants are checked
 * with AndPermission, each permission string is mapped to a group name from the library's string
 * resources, and the names are joined into the app's own tips string.
 */
package app.util

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.yanzhenjie.permission.R

/**
 * 权限自定义提示框
 */
object PermissionDialogHelper {
    /**
     * Returns without a dialog when every permission is granted, an empty list included.
     */
    @JvmStatic
    fun showPermissionDialog(context: Context, permissions: List<String>) {
        var accept = true
        context.apply {
            for (permission in permissions) {
                // Stops at the first missing permission, since one is enough to show the dialog.
                if (!com.yanzhenjie.permission.AndPermission.hasPermissions(context, permission)) {
                    accept = false
                    break
                }
            }
        }
        if (accept) {//拒绝才提示弹框
            return
        }
        // Group names in first-seen order; each branch checks contains, so a group appears once,
        // e.g. ACCESS_COARSE_LOCATION plus ACCESS_FINE_LOCATION give a single location entry.
        val permissionArrays = mutableListOf<String>()
        permissions.forEach {
            // Every requested permission is mapped, granted ones too; strings matching no branch
            // add nothing, so the list can end up empty.
            when (it) {
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION" -> {
                    val name = context.getString(R.string.permission_name_location)
                    if (!permissionArrays.contains(name)) {
                        permissionArrays.add(name)
                    }
                }
                "android.permission.BODY_SENSORS" -> {
                    val name = context.getString(R.string.permission_name_sensors)
                    if (!permissionArrays.contains(name)) {
                        permissionArrays.add(name)
                    }
                }
                "android.permission.READ_SMS",
                "android.permission.RECEIVE_WAP_PUSH",
                "android.permission.RECEIVE_MMS",
                "android.permission.RECEIVE_SMS",
                "android.permission.SEND_SMS" -> {
                    val name = context.getString(R.string.permission_name_sms)
                    if (!permissionArrays.contains(name)) {
                        permissionArrays.add(name)
                    }
                }
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE" -> {
                    val name = context.getString(R.string.permission_name_storage)
                    if (!permissionArrays.contains(name)) {
                        permissionArrays.add(name)
                    }
                }
                "android.permission.CAMERA" -> {
                    val name = context.getString(R.string.permission_name_camera)
                    if (!permissionArrays.contains(name)) {
                        permissionArrays.add(name)
                    }
                }
                "android.permission.READ_CONTACTS",
                "android.permission.WRITE_CONTACTS" -> {
                    val name = context.getString(R.string.permission_name_contacts)
                    if (!permissionArrays.contains(name)) {
                        permissionArrays.add(name)
                    }
                }
                "android.permission.GET_ACCOUNTS" -> {
                    val name = context.getString(R.string.permission_name_accounts)
                    if (!permissionArrays.contains(name)) {
                        permissionArrays.add(name)
                    }
                }
                "android.permission.READ_CALENDAR",
                "android.permission.WRITE_CALENDAR" -> {
                    val name = context.getString(R.string.permission_name_calendar)
                    if (!permissionArrays.contains(name)) {
                        permissionArrays.add(name)
                    }
                }
                "android.permission.RECORD_AUDIO" -> {
                    val name = context.getString(R.string.permission_name_microphone)
                    if (!permissionArrays.contains(name)) {
                        permissionArrays.add(name)
                    }
                }
                "android.permission.READ_PHONE_STATE",
                "android.permission.ANSWER_PHONE_CALLS",
                "android.permission.CALL_PHONE",
                "android.permission.READ_CALL_LOG",
                "android.permission.USE_SIP",
                "android.permission.ADD_VOICEMAIL",
                "android.permission.PROCESS_OUTGOING_CALLS",
                "android.permission.READ_PHONE_NUMBERS",
                "android.permission.WRITE_CALL_LOG",
                "com.android.voicemail.permission.ADD_VOICEMAIL" -> {
                    // The phone, call log, SIP and voicemail permissions all share this one phone
                    // group.
                    val name = context.getString(R.string.permission_name_phone)
                    if (!permissionArrays.contains(name)) {
                        permissionArrays.add(name)
                    }
                }
            }
        }
        // Names are joined one per line into permission_permission_tips, taken from the app's R
        // rather than the library's.
        val permissionTipsStr = context.getString(
                quaralix.esaipay.com.app.R.string.permission_permission_tips,
                permissionArrays.joinToString(separator = "\n"))
        // Because setCancelable(false) is set, back presses and outside taps cannot close the
        // dialog; only its two buttons do.
        AlertDialog.Builder(context).apply {
            setCancelable(false)
            setTitle("提示")
            setMessage("${permissionTipsStr}权限")
            // PermissionSettingsListener starts the AndPermission settings screen.
            setPositiveButton("设置", PermissionSettingsListener(context))
            setNegativeButton("取消", PermissionCancelListener)
        }.create().show()
    }
}
