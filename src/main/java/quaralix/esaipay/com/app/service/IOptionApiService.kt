package quaralix.esaipay.com.app.service

import io.reactivex.Observable

import quaralix.esaipay.com.app.bean.AutoOpenTimeDataListBean

import retrofit2.http.GET

/**
 * 配置相关接口
 */
interface IOptionApiService {

    /**
     *  设置-接单设置-自动开启（预约）时间查询
     */
    @GET("qualifiedWorker/newOrderNotification/getAutoOpenTimeDataList")
    fun getAutoOpenTimeDataList(): Observable<AutoOpenTimeDataListBean>


}
