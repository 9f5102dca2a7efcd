/*
 * Supplies the reset screen's countdown start callback, which does nothing.
 */
package quaralix.esaipay.com.app.ui.activity.login_reg.forgetpass

import quaralix.esaipay.com.app.util.CountDownTextView

object ForgetPasswordCountDownStartListener : CountDownTextView.OnCountDownStartListener {

    override fun onStart() {

    }
}
