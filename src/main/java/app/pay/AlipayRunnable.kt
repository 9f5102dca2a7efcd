/*
 * Performs a blocking Alipay payV2 call and posts its result back through the pay service's
 * handler, so it must run off the main thread.
 */
package app.pay

import android.app.Activity
import android.os.Message

import com.alipay.sdk.app.PayTask

import quaralix.esaipay.com.app.pay.ThirdPayService

class AlipayRunnable(
    val orderInfo: String,
    val payService: ThirdPayService,
    val activity: Activity
) : Runnable {
    override fun run() {
        val alipay = PayTask(activity)
        val result = alipay.payV2(orderInfo, true)
        val msg = Message.obtain()
        msg.what = 9527
        msg.obj = result
        payService.handler?.sendMessage(msg)
    }
}
