/*
 * Supplies one shared count-down tick listener that ignores every remaining-time update.
 */
package quaralix.esaipay.com.app.ui.fragment.me.account.phone

import quaralix.esaipay.com.app.util.CountDownTextView

object CountDownTickIgnorer : CountDownTextView.OnCountDownTickListener {
    override fun onTick(millisUntilFinished: Long) {
    }

}
