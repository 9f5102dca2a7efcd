/*
 * Handles the dialog buttons on the auto-withdraw protocol screen.
 */
package app.ui.listener.withdraw

import android.content.Intent
import app.ui.dialog.common.ContentDialog as CommonDialog
import quaralix.esaipay.com.app.ui.activity.withdraw.AutoWithdrawProtocolActivity
import quaralix.esaipay.com.app.ui.activity.withdraw.RealNameOCRActivity
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity

/**
 * 协议界面dialog点击事件
 */
class WithdrawProtocolActionListener(private val activity: AutoWithdrawProtocolActivity) :
    CommonDialog.ContentActionListener {
    /**
     * Opens real-name OCR with the activity's type2 under intent_type, then finishes this screen
     * so it leaves the back stack.
     */
    override fun onPositive() {
        activity.apply {
            val intent = Intent(activity, RealNameOCRActivity::class.java)
            intent.putExtra("intent_type", type2)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Customer service opens on top, and the protocol screen stays open.
     */
    override fun onNegative() {
        activity.startActivity(Intent(activity, CustomerActivity::class.java))
    }
}
