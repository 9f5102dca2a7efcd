package quaralix.esaipay.com.app.ui.activity.login_reg

import j.z.t_2

// 授权后拨打客服电话
class HotlineDialCallback<T> private constructor() : com.yanzhenjie.permission.Action<T> {
    /**
     * Runs only after CALL_PHONE is granted. The number matches the hotline shown in the dialog.
     */
    override fun onAction(data: T) {
        t_2.K0("4001234567")
    }

    companion object {
        val INSTANCE: HotlineDialCallback<MutableList<String>> = HotlineDialCallback()
    }
}
