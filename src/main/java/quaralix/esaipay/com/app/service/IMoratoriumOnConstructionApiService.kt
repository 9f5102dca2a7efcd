/*
 * Declares Retrofit calls for a full-day construction pause on an order. They read a pay order's
 * hold-on detail and fetch pause reason types by type. They also submit a new pause or edit an
 * existing one. Both POST calls take a caller-built RequestBody and return an IntegerBean.
 */
package quaralix.esaipay.com.app.service

import io.reactivex.Observable

import okhttp3.RequestBody

import quaralix.esaipay.com.app.bean.IntegerBean
import quaralix.esaipay.com.app.bean.extension.ExtensionOrderHoldOnDetailBean
import quaralix.esaipay.com.app.bean.extension.ExtensionPauseReasonsBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every path here has no leading slash, so each one resolves relative to the Retrofit base URL.
 */
interface IMoratoriumOnConstructionApiService {

    /**• 校验支付订单是否可申请全天暂停施工 **/
    @GET("transaction/order/applyExtensionService/getOrderHoldOnDetail")
    fun getOrderHoldOnDetail(@Query("payOrderId") payOrderId: String): Observable<ExtensionOrderHoldOnDetailBean>

    /** /暂停原因类型 **/
    @GET("transaction/order/applyExtensionService/getPauseReasons")
    fun getPauseReasons(@Query("type") type: String): Observable<ExtensionPauseReasonsBean>

    /** /全天暂停施工  **/
    @POST("transaction/order/applyExtensionService/moratoriumOnConstruction")
    fun postMoratoriumOnConstruction(@Body requestBody: RequestBody): Observable<IntegerBean>

    /** /编辑全天暂停施工  **/
    @POST("transaction/order/applyExtensionService/updateMoratoriumOnConstruction")
    fun updateMoratoriumOnConstruction(@Body requestBody: RequestBody): Observable<IntegerBean>



}
