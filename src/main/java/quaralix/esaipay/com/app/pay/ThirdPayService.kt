/*
 * Turns payment results into one callback call with (kind, code, msg). Router events reach
 * onPayResult directly, while Alipay result maps posted to the Handler are first translated by
 * handleMessage. Init registers with the Router and with a FragmentActivity's lifecycle.
 * ON_DESTROY undoes this and clears both the queued messages and the callback. A callback that
 * returns true is cleared.
 */
package quaralix.esaipay.com.app.pay

import android.content.Context
import android.os.Handler
import android.os.Message

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.silencedut.router.Router

import quaralix.esaipay.com.app.bean.PayResult
import quaralix.esaipay.com.app.router.PayResultRouter

class ThirdPayService(context: Context?, callback: ((kind: Int, code: Int, msg: String) -> Boolean)?) : LifecycleObserver,
    Handler.Callback, PayResultRouter {
    @JvmField
    var payCallback: ((kind: Int, code: Int, msg: String) -> Boolean)? = callback
    @JvmField
    var handler: Handler? = null

    init {
        // With any other context, onDestroy has to be called by hand.
        if (context is FragmentActivity) {
            context.lifecycle.addObserver(this)
        }
        // Handler(Callback) uses the calling thread's Looper and throws if that thread has none.
        handler = Handler(this)
        Router.instance().register(this)
    }

    override fun onPayResult(kind: Int, code: Int, msg: String) {
        // 回调返回 true 时不再接收后续结果
        payCallback?.invoke(kind, code, msg)?.let {
            if (it) {
                payCallback = null
            }
        }
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            // 支付宝支付结果
            9527 -> {
                @Suppress("UNCHECKED_CAST") val payResult =
                    PayResult(msg.obj as Map<String, String>) // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                var code = -1
                var msgDes = payResult.memo
                // Codes: "9000" gives 1, "6001" gives 0, and any other status gives -1. For
                // example, "4000" yields -1 with the SDK memo as the message.
                when (payResult.resultStatus) {
                    "9000" -> {
                        code = 1
                        msgDes = "支付成功"
                    }
                    "6002" -> {
                        msgDes = "网络繁忙，请稍后再试！"
                    }
                    "6001" -> {
                        code = 0
                        msgDes = "您已取消支付"
                    }
                }

                onPayResult(0, code, msgDes)
            }
        }
        // Returning false lets the Handler also run its own handleMessage, which is empty.
        return false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if (handler != null) {
            handler?.removeCallbacksAndMessages(null)
            handler = null
            Router.instance().unregister(this)
        }
        if (payCallback != null) {
            payCallback = null
        }
    }
}
