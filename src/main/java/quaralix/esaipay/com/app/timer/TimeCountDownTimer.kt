/*
 * Wraps Android's CountDownTimer so that one optional listener gets the whole seconds left on each
 * tick, then 0 with a true flag on finish. If a Lifecycle is given, the timer observes it. On
 * destroy it stops itself and any timer registered under the same key.
 */
package quaralix.esaipay.com.app.timer

import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.util.CountDownTimerRegistry

class TimeCountDownTimer(val key:String? = null,millisInFuture: Long, countDownInterval: Long, lifecycle: Lifecycle? = null, @JvmField var listener: ((seconds:Long, finish:Boolean)->Unit)? = null):
    CountDownTimer(millisInFuture, countDownInterval), LifecycleObserver{
    @JvmField var isFinished = false

    init {
        lifecycle?.addObserver(this)
    }
    
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        if (!isFinished){
            cancel()
        }

        // 取消并移除登记的同名计时器
        if (key != null) {
            // The registered timer may be a different instance from this one, so it is cancelled
            // on its own before its entry is removed.
            val timer = CountDownTimerRegistry.timers[key]
            if (timer != null) {
                if (!timer.isFinished) {
                    timer.cancel()
                }
                CountDownTimerRegistry.timers.remove(key)
            }
        }
    }
    
    override fun onTick(millisUntilFinished: Long) {
        // Integer division drops the remainder, so 2,999 ms left reports 2 seconds.
        val seconds = millisUntilFinished/1000
        listener?.invoke(seconds, false)
    }

    override fun onFinish() {
        isFinished = true
        listener?.invoke(0,true)
    }
    
}
