/*
 * A single shared count-down start listener whose onStart does nothing.
 */
package quaralix.esaipay.com.app.ui.activity.login_reg

import quaralix.esaipay.com.app.util.CountDownTextView

object NoOpStartListener : CountDownTextView.OnCountDownStartListener {
    override fun onStart() {}
}
