/*
 * Closes the auto-withdraw protocol screen when the attached view is clicked, by finishing the
 * activity.
 */
package app.ui.listener.withdraw

import android.view.View
import quaralix.esaipay.com.app.ui.activity.withdraw.AutoWithdrawProtocolActivity

/**
 * 点击关闭按钮，结束界面
 */
class ProtocolCloseClickListener(private val activity: AutoWithdrawProtocolActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
