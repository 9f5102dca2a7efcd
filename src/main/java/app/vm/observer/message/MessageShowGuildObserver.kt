/*
 * Publishes the show-guild check on a live data. A success casts the response to
 * MessageShowGuildBean, possibly null, and wraps it through MessageRepository. An error becomes
 * the repository's error wrapper.
 */
package app.vm.observer.message

import quaralix.esaipay.com.app.base.BaseErrorBean
import quaralix.esaipay.com.app.base.BaseObserver
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper
import quaralix.esaipay.com.app.bean.message.MessageShowGuildBean
import quaralix.esaipay.com.app.vm.repository.message.MessageRepository

class MessageShowGuildObserver(
    private val repository: MessageRepository,
    private val liveData: BaseLiveData<BaseLiveDataWrapper<MessageShowGuildBean>>
) : BaseObserver<Any>() {
    /**
     * Only the live data is updated on error; BaseObserver.onError is not invoked.
     */
    override fun onError(baseErrorBean: BaseErrorBean) {
        liveData.value = repository.error(baseErrorBean)
    }

    override fun onSuccess(o: Any?) {
        val showGuildBean = o as MessageShowGuildBean?
        liveData.value = repository.success(showGuildBean)
    }
}
