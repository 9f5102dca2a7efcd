/*
 * Posts a REJECT audit for the change-worker review when the dialog is confirmed. The cancel
 * button does nothing.
 */
package app.ui.listener.worker

import app.ui.dialog.common.ContentDialog as CommonDialog
import quaralix.esaipay.com.app.ui.activity.change_worker.ChangeWorkerAuditActivity

class RejectAuditListener(private val owner: ChangeWorkerAuditActivity.ClickHandler) :
        CommonDialog.ContentActionListener {
    override fun onPositive() {
        owner.activity.apply {
            // The result is stored on the activity first, so later reads of auditResult see
            // REJECT.
            auditResult = "REJECT"
            mViewModel.postAudit(reviewId, auditResult, payOrderId)
        }
    }

    override fun onNegative() {

    }
}
