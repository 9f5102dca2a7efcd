/*
 * Permission action that dials a fixed hotline number in onAction; the shared INSTANCE is typed
 * for the string list of permissions that AndPermission passes.
 */
package quaralix.esaipay.com.app.ui.activity.login_reg

import com.blankj.utilcode.util.PhoneUtils

// 授权后拨打客服电话
class HotlineDialCallback<T> private constructor() : com.yanzhenjie.permission.Action<T> {
    override fun onAction(data: T) {
        PhoneUtils.call("4001234567")
    }

    companion object {
        val INSTANCE: HotlineDialCallback<MutableList<String>> = HotlineDialCallback()
    }
}
