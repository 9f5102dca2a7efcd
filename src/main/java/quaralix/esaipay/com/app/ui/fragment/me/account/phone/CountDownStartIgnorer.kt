/*
 * Supplies one shared count-down start listener whose onStart does nothing.
 */
package quaralix.esaipay.com.app.ui.fragment.me.account.phone

import quaralix.esaipay.com.app.util.CountDownTextView

object CountDownStartIgnorer : CountDownTextView.OnCountDownStartListener {
    override fun onStart() {
    }

}
