package quaralix.esaipay.com.app.ui.activity.delivery

import androidx.lifecycle.Observer
import app.util.ToastUtils
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper

/**
 * Watches one action of the pick-up result screen: index 0 the pick-up that goes ahead
 * (pickUpGoodsPrimary), index 1 the abandoned pick-up (cancelResult). When the server has taken
 * it, a toast says so and the screen closes, so the order detail below reloads its state. The
 * starting loading value and errors (toasted by the live data) change nothing.
 */
class IndexedObserver<T>(
    val index: Int,
    private val activity: PickUpGoodsResultActivity
) : Observer<T> {
    override fun onChanged(t: T) {
        val wrapper = t as BaseLiveDataWrapper<*>? ?: return
        if (!wrapper.isOk || wrapper.data == null) {
            return
        }
        ToastUtils.showToast(activity, if (index == 0) "提货成功" else "已放弃提货")
        activity.finish()
    }
}
