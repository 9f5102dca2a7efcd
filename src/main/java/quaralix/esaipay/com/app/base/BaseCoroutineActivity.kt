/*
 * Gives activities a coroutine scope on the main thread that lives from onCreate to onDestroy,
 * when its job is cancelled together with the coroutines launched in it.
 */
package quaralix.esaipay.com.app.base

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

open class BaseCoroutineActivity : BaseRobotVerifyActivity(), CoroutineScope {

    val context: WeakReference<FragmentActivity>
        get() = WeakReference(this)

    val mLifecycle: Lifecycle
        get() = this.lifecycle

    /**
     * Created in onCreate, so reading coroutineContext, and therefore launching, before that point
     * throws because the property is lateinit.
     */
    private lateinit var job: Job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        job = Job()
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
}
