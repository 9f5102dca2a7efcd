package app.order.pickup

import android.content.Intent
import androidx.lifecycle.Observer
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper
import quaralix.esaipay.com.app.ui.activity.delivery.PickUpGoodsAcceptanceActivity
import quaralix.esaipay.com.app.ui.activity.delivery.PickUpGoodsResultActivity

/**
 * Watches one pick-up submission of the acceptance screen: type 0 the normal pick-up
 * (pickUpGoodsInfo), type 1 the unusual one (pickUpGoodsStatus). Once the server has taken it, the
 * result screen opens for the same order, marked as just submitted, and this screen closes. The
 * loading value the live data starts with, and errors (toasted by the live data), change nothing.
 */
class PickUpStatusObserver<T>(
    val type: Int,
    private val activity: PickUpGoodsAcceptanceActivity
) : Observer<T> {
    override fun onChanged(t: T) {
        val wrapper = t as BaseLiveDataWrapper<*>? ?: return
        if (!wrapper.isOk || wrapper.data == null) {
            return
        }
        val intent = Intent(activity, PickUpGoodsResultActivity::class.java)
        intent.putExtra("pay_order_id", activity.payOrderId)
        intent.putExtra("is_just_submitted", true)
        activity.startActivity(intent)
        activity.finish()
    }
}
