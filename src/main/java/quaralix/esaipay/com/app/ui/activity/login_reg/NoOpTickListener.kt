/*
 * A single shared count-down tick listener that ignores every tick value.
 */
package quaralix.esaipay.com.app.ui.activity.login_reg

import quaralix.esaipay.com.app.util.CountDownTextView

object NoOpTickListener : CountDownTextView.OnCountDownTickListener {
    override fun onTick(l: Long) {}
}
