/*
 * Holds the state of the auto-withdraw protocol screen: a lazily built live data that starts as a
 * loading wrapper, plus a protocol type and logo side that callers set. requestProtocol sends the
 * qualified-worker brief-info request through the repository's rxjava method. It passes the same
 * live data to an AutoWithdrawProtocolObserver, which writes the result into it, and gives the
 * observer a protocol page URL chosen from protocolType.
 */
package app.viewmodel

import android.text.TextUtils
import app.vm.observer.AutoWithdrawProtocolObserver
import quaralix.esaipay.com.app.base.Config
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper
import quaralix.esaipay.com.app.base.mvvm.BaseRepository
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel
import quaralix.esaipay.com.app.service.IAccountApiService
import quaralix.esaipay.com.app.vm.repository.AutoWithdrawRepository
import quaralix.esaipay.com.app.vm.repository.UploadRepository
import quaralix.esaipay.com.app.vo.AutoWithdrawProtocolVO

class AutoWithdrawViewModel : BaseViewModel<BaseRepository<*>>() {

    override fun onCreated() {
    }

    override fun initRepository(): BaseRepository<*> {
        // requestProtocol casts mRepository to AutoWithdrawRepository, so returning another
        // repository type here makes that cast fail.
        return AutoWithdrawRepository(mLifecycleOwner.lifecycle)
    }

    /**
     * 协议类型，决定请求的协议页面
     */
    var protocolType: String? = null

    /**
     * 缓存开启自动提现协议输入信息
     */

    val autoWithdrawProtocolLiveData: BaseLiveData<BaseLiveDataWrapper<AutoWithdrawProtocolVO>> by lazy {
        BaseLiveData(BaseLiveDataWrapper.loading(AutoWithdrawProtocolVO()), true)
    }

    /**
     * 上传logo的位置：0 为 frontLogo，其他为 backLogo
     */
    var logoSide = 0

    /** The same live data, for the callers that ask for it as a function. */
    fun autoWithdrawProtocolLiveData() = autoWithdrawProtocolLiveData
    val autoWithdrawProtocolLiveData2 get() = autoWithdrawProtocolLiveData

    /**
     * Built on first access from mLifecycleOwner, so the owner must be available by then.
     */
    val uploadRepository: UploadRepository by lazy {
        UploadRepository(mLifecycleOwner.lifecycle)
    }

    /**
     * 请求协议
     */
    fun requestProtocol() {
        // The repository's apiService() must implement IAccountApiService, or this cast throws.
        mRepository.rxjava(
            autoWithdrawProtocolLiveData,
            (mRepository.apiService() as IAccountApiService).qualifiedWorkerBriefInfo(),
            AutoWithdrawProtocolObserver(
                mRepository as AutoWithdrawRepository,
                autoWithdrawProtocolLiveData,
                if (TextUtils.equals(protocolType, "hlg")) {
                    // A protocolType of "hlg" selects the hlg page; any other value, null included,
                    // selects the gd page.
                    Config.URL + "static/worker/law/hlg-protocol.html"
                } else {
                    // TextUtils.equals is case-sensitive, so for example "HLG" also gets this gd
                    // page.
                    Config.URL + "static/worker/law/gd-protocol.html"
                }
            )
        )
    }

}
