/*
 * Posts an ACCEPT audit for the change-worker review when the dialog is confirmed.
 */
package app.ui.listener.worker

import app.ui.dialog.common.ContentDialog as CommonDialog
import quaralix.esaipay.com.app.ui.activity.change_worker.ChangeWorkerAuditActivity

/**
 * 确认后以 ACCEPT 提交审核结果
 */
class AcceptAuditListener(private val owner: ChangeWorkerAuditActivity.ClickHandler) :
    CommonDialog.ContentActionListener {
    override fun onPositive() {
        owner.activity.apply {
            // The result is stored on the activity before posting, so auditResult keeps the last
            // choice. The cancel button does nothing.
            auditResult = "ACCEPT"
            mViewModel.postAudit(reviewId, auditResult, payOrderId)
        }
    }

    override fun onNegative() {

    }
}
