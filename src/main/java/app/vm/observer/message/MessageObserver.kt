/*
 * Passes a message response to its live data. On success the response is cast to MessageBean, null
 * allowed, and wrapped as success by the repository. On failure the repository's error wrapper is
 * set.
 */
package app.vm.observer.message

import quaralix.esaipay.com.app.base.BaseErrorBean
import quaralix.esaipay.com.app.base.BaseObserver
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper
import quaralix.esaipay.com.app.bean.message.MessageBean
import quaralix.esaipay.com.app.vm.repository.message.MessageRepository

class MessageObserver(
    private val repository: MessageRepository,
    private val liveData: BaseLiveData<BaseLiveDataWrapper<MessageBean>>
) : BaseObserver<Any>() {
    /**
     * super.onError is skipped, so the base observer's own error handling does not run.
     */
    override fun onError(baseErrorBean: BaseErrorBean) {
        liveData.value = repository.error(baseErrorBean)
    }

    override fun onSuccess(o: Any?) {
        val messageBean: MessageBean? = o as MessageBean?
        liveData.value = repository.success(messageBean)
    }
}
