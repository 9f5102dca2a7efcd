/*
 * Shared map of TimeCountDownTimer objects by string key, created lazily.
 */
package app.util

import quaralix.esaipay.com.app.timer.TimeCountDownTimer

object CountDownTimerRegistry {
    val timers: MutableMap<String, TimeCountDownTimer> by lazy {
        mutableMapOf<String, TimeCountDownTimer>()
    }
}
