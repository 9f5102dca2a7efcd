/*
 * Sets up activities in a fixed order during onCreate: light status bar, the subclass layout,
 * optional registration with the Router event bus, then the subclass's initData. On destroy it
 * unregisters under the same flag and closes any loading dialog through CommonUtils.
 */
package quaralix.esaipay.com.app.base

import android.os.Bundle
import app.util.CommonUtils

abstract class BaseDesignActivity : BaseCoroutineActivity() {

    open val isRegisterEventBus: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    fun init() {
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true)
        setContentView(layoutResId)
        if (isRegisterEventBus) {
            // register this activity for events
            com.silencedut.router.Router.instance().register(this)
        }
        // Runs after setContentView, so initData can look up views from layoutResId.
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isRegisterEventBus) {
            // unregister this activity from events
            com.silencedut.router.Router.instance().unregister(this)
        }
        CommonUtils.dismissLoading(this)
    }

    abstract fun initData()

    abstract val layoutResId: Int
}
