/*
 * Publishes a message request's result on a live data. The response, which may be null, is cast to
 * BaseBean and wrapped by MessageRepository.success.
 */
package app.vm.observer.message

import quaralix.esaipay.com.app.base.BaseErrorBean
import quaralix.esaipay.com.app.base.BaseObserver
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper
import quaralix.esaipay.com.app.bean.BaseBean
import quaralix.esaipay.com.app.vm.repository.message.MessageRepository

class BaseBeanObserver(
    private val repository: MessageRepository,
    private val liveData: BaseLiveData<BaseLiveDataWrapper<BaseBean>>
) : BaseObserver<Any>() {
    /**
     * The base class's onError is not called here, unlike in UploadObserver, so only the error
     * wrapper is set.
     */
    override fun onError(baseErrorBean: BaseErrorBean) {
        liveData.value = repository.error(baseErrorBean)
    }

    override fun onSuccess(o: Any?) {
        val baseBean = o as BaseBean?
        liveData.value = repository.success(baseBean)
    }
}
