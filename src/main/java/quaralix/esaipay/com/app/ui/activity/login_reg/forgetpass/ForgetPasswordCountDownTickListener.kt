/*
 * Supplies the reset screen's per-tick countdown callback; each tick is ignored here.
 */
package quaralix.esaipay.com.app.ui.activity.login_reg.forgetpass

import quaralix.esaipay.com.app.util.CountDownTextView

object ForgetPasswordCountDownTickListener : CountDownTextView.OnCountDownTickListener {
    override fun onTick(untilFinished: Long) {
    }
}
