/*
 * A stateless singleton start listener that does nothing when a countdown begins.
 */
package app.login.register.presenter

import quaralix.esaipay.com.app.util.CountDownTextView

object CountDownStartListener2 : CountDownTextView.OnCountDownStartListener {
    override fun onStart() {}
}
