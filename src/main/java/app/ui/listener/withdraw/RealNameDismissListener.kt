/*
 * When the real-name notice toast closes, builds a payload whose autoWithdrawChannel is the view
 * model's protocolType. It then opens the auto-withdraw protocol screen through launchAccountList,
 * and only after that finishes the real-name screen.
 */
package app.ui.listener.withdraw

import quaralix.esaipay.com.app.bean.AutoWithdrawChannel
import quaralix.esaipay.com.app.ui.activity.withdraw.AutoWithdrawProtocolActivity
import quaralix.esaipay.com.app.ui.activity.withdraw.RealNameOCRActivity
import quaralix.esaipay.com.app.view.dialog.TRToast

/**
 * 实名认证提示关闭后 跳转自动提现协议界面并结束当前界面
 */
class RealNameDismissListener(private val owner: RealNameOCRActivity) :
    TRToast.OnDismissListener {
    override fun onDismiss() {
        owner.apply {
            val bean = AutoWithdrawChannel.PayloadBean()
            bean.autoWithdrawChannel = mViewModel.protocolType
            AutoWithdrawProtocolActivity.launchAccountList(this, bean)
            owner.finish()
        }
    }
}
