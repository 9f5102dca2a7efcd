/*
 * Generic lifecycle observer for BaseBean subtypes. On ON_DESTROY it removes itself from whatever
 * Lifecycle its weak reference still holds.
 */
package quaralix.esaipay.com.app.coroutine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import java.lang.ref.WeakReference

import quaralix.esaipay.com.app.bean.BaseBean

//事件协程dsl
class RetrofitCoroutineDSL<T: BaseBean> :LifecycleObserver {
    @JvmField
    val lifecycleRef:WeakReference<Lifecycle>?=null
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        lifecycleRef?.get()?.removeObserver(this)

    }
}
