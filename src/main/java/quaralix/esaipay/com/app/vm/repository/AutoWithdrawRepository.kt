/*
 * Submits two image values to one of two account endpoints and reports the outcome through a
 * lifecycle-bound LiveData. Each call builds its own LiveData, starts it in the loading state and
 * hands it to rxjava with an observer. The observer replaces the value with an error wrapper or
 * with success(true).
 */
package quaralix.esaipay.com.app.vm.repository

import androidx.lifecycle.Lifecycle
import quaralix.esaipay.com.app.base.BaseErrorBean
import quaralix.esaipay.com.app.base.BaseObserver
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper
import quaralix.esaipay.com.app.base.mvvm.BaseRepository
import quaralix.esaipay.com.app.bean.BaseBean
import quaralix.esaipay.com.app.service.IAccountApiService
import app.util.RetrofitManager

class AutoWithdrawRepository(lifecycle: Lifecycle) : BaseRepository<IAccountApiService>(lifecycle){
    fun submitRegistration(frontImage:String?, backImage:String?): BaseLiveData<BaseLiveDataWrapper<Boolean>> {
        // The built-in error toast is turned off, so the caller that observes the error wrapper
        // decides how to show a failure.
        val liveData = BaseLiveData<BaseLiveDataWrapper<Boolean>>(BaseLiveDataWrapper.loading(false), true).apply {
            isShowErrorToast = false
        }
        // Either value may be null. frontImage goes under the person-side key and backImage under
        // the emblem-side key before conversion to a JSON body.
        val map = mapOf("identityPersonSideImg" to frontImage, "identityNationalEmblemSideImg" to backImage)
        rxjava(liveData, apiService().registerAndSign(RetrofitManager.toJsonRequestBody(map)), object : BaseObserver<BaseBean>(){
            override fun onError(bean: BaseErrorBean?) {
                // The base error handling runs first, then the error wrapper is published to
                // observers.
                super.onError(bean)
                liveData.value = error(bean)
            }

            override fun onSuccess(bean: BaseBean?) {
                // The response body is ignored, so any successful response becomes true.
                liveData.value = success(true)
            }
        })
        return liveData
    }

    /**
     * Sends the same body as submitRegistration, but to the weTaxSign endpoint.
     */
    fun submitWeTaxSignature(frontImage:String?, backImage:String?): BaseLiveData<BaseLiveDataWrapper<Boolean>> {
        val liveData = BaseLiveData<BaseLiveDataWrapper<Boolean>>(BaseLiveDataWrapper.loading(false), true).apply {
            isShowErrorToast = false
        }
        val map = mapOf("identityPersonSideImg" to frontImage, "identityNationalEmblemSideImg" to backImage)
        rxjava(liveData, apiService().weTaxSign(RetrofitManager.toJsonRequestBody(map)), object : BaseObserver<BaseBean>(){
            override fun onError(bean: BaseErrorBean?) {
                super.onError(bean)
                liveData.value = error(bean)
            }

            override fun onSuccess(bean: BaseBean?) {
                liveData.value = success(true)
            }
        })
        return liveData
    }
}
