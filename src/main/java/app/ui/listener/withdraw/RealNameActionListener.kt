/*
 * Handles the real-name verification dialog buttons. The positive button does nothing here, while
 * the negative one opens the customer service screen on top of RealNameOCRActivity, which stays
 * open.
 */
package app.ui.listener.withdraw

import android.content.Intent
import app.ui.dialog.common.ContentDialog as CommonDialog
import quaralix.esaipay.com.app.ui.activity.withdraw.RealNameOCRActivity
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity

/**
 * 实名认证界面协议dialog点击事件
 */
class RealNameActionListener(private val activity: RealNameOCRActivity) :
        CommonDialog.ContentActionListener {
    override fun onPositive() {

    }

    override fun onNegative() {
        activity.startActivity(Intent(activity, CustomerActivity::class.java))
    }
}
