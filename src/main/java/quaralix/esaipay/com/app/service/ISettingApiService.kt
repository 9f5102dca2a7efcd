package quaralix.esaipay.com.app.service

import io.reactivex.Observable

import okhttp3.RequestBody

import quaralix.esaipay.com.app.bean.BrNoticeBean
import quaralix.esaipay.com.app.bean.PayloadAsBooleanBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 设置相关接口
 */
interface ISettingApiService {

    /**
     *设置-查询通知开关信息
     */
    @GET("qualifiedWorker/workerInfo/getBrNotice")
    fun getBrNotice(): Observable<BrNoticeBean>

    /**
     *设置-更改开关状态
     */
    @POST("qualifiedWorker/workerInfo/updateNotice")
    fun postUpdateNotice(@Body requestBody: RequestBody): Observable<PayloadAsBooleanBean>


}
