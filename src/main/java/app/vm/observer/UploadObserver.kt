/*
 * Publishes the result of an upload call on a live data. A success casts the response to a list of
 * UploadFileBean and wraps it, and UploadLogoObserver reads element 0 of that list. On error, the
 * base observer runs first, then an error wrapper is set.
 */
package app.vm.observer

import quaralix.esaipay.com.app.base.BaseErrorBean
import quaralix.esaipay.com.app.base.BaseObserver
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper
import quaralix.esaipay.com.app.bean.UploadFileBean
import quaralix.esaipay.com.app.vm.repository.UploadRepository

class UploadObserver(private val repository: UploadRepository, private val liveData: BaseLiveData<BaseLiveDataWrapper<Any>>) : BaseObserver<Any>() {

    override fun onError(bean: BaseErrorBean?) {
        super.onError(bean)
        liveData.value = repository.error(bean)
    }

    override fun onSuccess(o: Any?) {
        liveData.value = repository.success(o as List<UploadFileBean>?)
    }
}
