/*
 * Finishes the change-worker audit activity as soon as the toast is dismissed, and does no other
 * work.
 */
package app.ui.listener.worker

import quaralix.esaipay.com.app.ui.activity.change_worker.ChangeWorkerAuditActivity
import quaralix.esaipay.com.app.view.dialog.TRToast

/**
 * 提示关闭后结束界面
 */
class ChangeWorkerDismissListener(private val owner: ChangeWorkerAuditActivity) :
        TRToast.OnDismissListener {
    override fun onDismiss() {
        owner.finish()
    }
}
