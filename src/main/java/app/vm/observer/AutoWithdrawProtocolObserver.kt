/*
 * Turns the worker brief-info response into an AutoWithdrawProtocolVO holding the worker's name
 * and identity and the given page URL. It publishes that VO as a success wrapper on the live data.
 * On error, the base observer's handling runs first, then an error wrapper is published.
 */
package app.vm.observer

import quaralix.esaipay.com.app.base.BaseErrorBean
import quaralix.esaipay.com.app.base.BaseObserver
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper
import quaralix.esaipay.com.app.bean.WorkerBriefInfoBean
import quaralix.esaipay.com.app.vm.repository.AutoWithdrawRepository
import quaralix.esaipay.com.app.vo.AutoWithdrawProtocolVO

class AutoWithdrawProtocolObserver(
    private val repository: AutoWithdrawRepository,
    private val liveData: BaseLiveData<BaseLiveDataWrapper<AutoWithdrawProtocolVO>>,
    private val url: String
) : BaseObserver<Any>() {
    override fun onError(bean: BaseErrorBean?) {
        super.onError(bean)
        liveData.value = repository.error(bean)
    }

    override fun onSuccess(o: Any?) {
        val briefInfo: WorkerBriefInfoBean? = o as WorkerBriefInfoBean?
        briefInfo?.payload?.let {
            val vo = AutoWithdrawProtocolVO(
                null,
                it.name,
                it.identity,
                false,
                url,
                "《共享经济合作协议》"
            )
            // This logo address is fixed and does not depend on the response.
            vo.thirdLogoUrl =
                "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fpic.jj20.com%2Fup%2Fallimg%2F711%2F032514135648%2F140325135648-2.jpg&refer=http%3A%2F%2Fpic.jj20.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1654419203&t=4f8ae216b9a6804dd6725933154ac375"
            liveData.value = repository.success(vo)
        }
    }

}
