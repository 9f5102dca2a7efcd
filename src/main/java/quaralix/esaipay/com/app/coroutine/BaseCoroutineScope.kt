/*
 * Extends CoroutineScope with a nullable activity and Lifecycle that implementers must supply.
 */
package quaralix.esaipay.com.app.coroutine

import androidx.lifecycle.Lifecycle
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope

/**
 * @description 基于lifecycle接口的，新协程接口
 **/
interface BaseCoroutineScope : CoroutineScope {
    /**
     * Held weakly, so the scope alone does not keep the activity alive.
     */
    val context: WeakReference<FragmentActivity>?
    val mLifecycle: Lifecycle?
}
