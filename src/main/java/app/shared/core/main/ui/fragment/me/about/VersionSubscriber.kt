/*
 * Compares the version code in the server's answer with the one the package manager reports for
 * this app, and only when the server's is greater hands the joined text to the shared message
 * dialog.
 */
package app.shared.core.main.ui.fragment.me.about

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import app.util.MessageDialogUtils
import quaralix.esaipay.com.app.base.BaseObserver
import quaralix.esaipay.com.app.bean.WorkerAppVersionBean

/**
 * The About page's version check: when the server has a newer version code than the installed
 * app, the update message ("modifyContent&versionName") is shown.
 */
class VersionSubscriber(private val activity: Activity) : BaseObserver<WorkerAppVersionBean?>() {

    override fun onSuccess(bean: WorkerAppVersionBean?) {
        // Nothing is shown once the activity is finishing, or when the answer or its payload is
        // missing.
        if (activity.isFinishing || bean == null || null == bean.payload) {
            return
        }
        if (bean.payload.versionCode.compareTo(installedVersionCode()) > 0) {
            MessageDialogUtils.getInstance().showMessage(bean.payload.modifyContent + "&" + bean.payload.versionName)
        }
    }

    private fun installedVersionCode(): Int {
        return try {
            val info = activity.packageManager.getPackageInfo(activity.packageName, 0)
            // From Android P the long version code is read and narrowed to Int; older systems use
            // the int field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toInt() else @Suppress("DEPRECATION") info.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            // A failed lookup counts as version 0, so any positive server code is treated as
            // newer.
            0
        }
    }
}
