/*
 * Retrofit interface for extra order fees: adding a running fee and listing the extension-pay
 * options for a pay order.
 */
package quaralix.esaipay.com.app.service

import io.reactivex.Observable

import okhttp3.RequestBody

import quaralix.esaipay.com.app.bean.BaseBooleanData
import quaralix.esaipay.com.app.bean.EnableExtensionPaysBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Both methods return Observables. A null body passed to postRunningFee makes Retrofit throw
 * instead of sending the request.
 */
interface ICostApiService {
    /**
     * 保存一个完整的费用计算数据
     * @param body RequestBody
     */
    @POST("transaction/order/orderExtensionPay/addRunningFee")
    fun postRunningFee(@Body body: RequestBody?): Observable<BaseBooleanData>

    /**
     * 服务类型获取
     * @param payOrderId String
     */
    @GET("transaction/order/orderExtensionPay/enableExtensionPays")
    fun getEnableExtensionPays(@Query("payOrderId") payOrderId: String): Observable<EnableExtensionPaysBean>







}
