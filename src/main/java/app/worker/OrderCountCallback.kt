/*
 * Callback for the received-order-count request: it parses the JSON string into
 * ReceivedOrderCountBean and shows it on the home view while the presenter is attached.
 */
package app.worker

import android.util.Log

import com.zhouyou.http.callback.CallBack
import com.zhouyou.http.exception.ApiException

import quaralix.esaipay.com.app.bean.order.ReceivedOrderCountBean

import com.blankj.utilcode.util.GsonUtils

class OrderCountCallback(
    private val presenter: HomePresenter
) : CallBack<String?>() {

    override fun onStart() {}

    override fun onCompleted() {}

    /**
     * Failures are dropped, and the view gets no update.
     */
    override fun onError(e: ApiException) {}

    override fun onSuccess(t: String?) {
        if (!presenter.isAttach) return
        try {
            // A parse failure ends in the catch below, where it is logged and not rethrown, and
            // the view is left unchanged.
            val bean: ReceivedOrderCountBean = GsonUtils.fromJson(t, ReceivedOrderCountBean::class.java)
            presenter.mView.showReceivedOrderCount(bean)
        } catch (e: Exception) {
            Log.e("TG", "onSuccess: " + e.message)
        }
    }
}
