/*
 * A stateless singleton tick listener that ignores each tick's time value.
 */
package app.login.register.presenter

import quaralix.esaipay.com.app.util.CountDownTextView

object CountDownTickListener2 : CountDownTextView.OnCountDownTickListener {

    override fun onTick(time: Long) {

    }

}
