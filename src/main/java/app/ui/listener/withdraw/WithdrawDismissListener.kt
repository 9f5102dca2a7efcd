/*
 * Finishes the auto-withdraw protocol activity held by the handler as soon as the toast is
 * dismissed.
 */
package app.ui.listener.withdraw

import quaralix.esaipay.com.app.ui.activity.withdraw.AutoWithdrawProtocolActivity
import quaralix.esaipay.com.app.view.dialog.TRToast

class WithdrawDismissListener(private val owner: AutoWithdrawProtocolActivity.DismissHandler) : TRToast.OnDismissListener {
    override fun onDismiss() {
        owner.activity.finish()
    }
}
