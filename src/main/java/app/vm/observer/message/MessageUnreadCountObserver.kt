/*
 * Publishes the unread message count on a live data. The response is cast to
 * MessageUnreadCountBean, which may be null, and wrapped as success. Failures are wrapped by
 * MessageRepository.error instead.
 */
package app.vm.observer.message

import quaralix.esaipay.com.app.base.BaseErrorBean
import quaralix.esaipay.com.app.base.BaseObserver
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper
import quaralix.esaipay.com.app.bean.message.MessageUnreadCountBean
import quaralix.esaipay.com.app.vm.repository.message.MessageRepository

class MessageUnreadCountObserver(
    private val repository: MessageRepository,
    private val liveData: BaseLiveData<BaseLiveDataWrapper<MessageUnreadCountBean>>
) : BaseObserver<Any>() {
    /**
     * This override does not call super.onError, so the base handling is bypassed.
     */
    override fun onError(baseErrorBean: BaseErrorBean) {
        liveData.value = repository.error(baseErrorBean)
    }

    override fun onSuccess(o: Any?) {
        val messageBean = o as MessageUnreadCountBean?
        liveData.value = repository.success(messageBean)
    }
}
