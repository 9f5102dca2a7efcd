/*
 * Requests the device's push-message parameters from the message API on an IO thread and delivers
 * the result to NotificationView on the main thread.
 */
package app.notification.mvp

import app.util.RetrofitManager

import io.reactivex.android.schedulers.AndroidSchedulers

import quaralix.esaipay.com.app.base.BaseErrorBean
import quaralix.esaipay.com.app.base.BaseMvpPresenter
import quaralix.esaipay.com.app.base.BaseObserver
import quaralix.esaipay.com.app.bean.AliMessageBean
import quaralix.esaipay.com.app.service.IAliMessageApiService
import io.reactivex.schedulers.Schedulers

class NotificationPresenter(view: NotificationView) : BaseMvpPresenter<NotificationView>(view) {

    fun loadPushParam(deviceId: String?) {
        RetrofitManager.createService(IAliMessageApiService::class.java)
            .getDeviceMessagePushParam(deviceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<AliMessageBean?>() {

                override fun onError(bean: BaseErrorBean?) {
                    super.onError(bean)
                    // The response may arrive after the view has detached, and isAttach guards
                    // against touching it then.
                    if (!isAttach) return
                    // A failure still reaches the view as a null category, after the base
                    // observer's own error handling.
                    mView.showNotificationCategory(null)
                }

                override fun onSuccess(bean: AliMessageBean?) {
                    if (!isAttach) return
                    // A null bean or a missing payload also yields null.
                    mView.showNotificationCategory(bean?.payload)
                }
            })
    }
}
