/*
 * Retrofit interface behind the automatic order-grabbing settings. It saves amount limits, range,
 * service types, and first- and third-level skill filters. It also reads the current settings and
 * skill data, and starts or stops grabbing. Scalar settings go as query parameters on POSTs with
 * empty bodies, while list-like settings go as caller-built bodies. Every method returns an
 * Observable, so nothing is sent until subscription. The withdrawal-account and penalty endpoints
 * repeat paths also declared in IAccountApiService.
 */
package quaralix.esaipay.com.app.service

import io.reactivex.Observable

import okhttp3.RequestBody

import quaralix.esaipay.com.app.base.skill.LocksmithThreeSkillInfoBean
import quaralix.esaipay.com.app.bean.BaseBean
import quaralix.esaipay.com.app.bean.BooleanBean
import quaralix.esaipay.com.app.bean.DoAlipayPenalty
import quaralix.esaipay.com.app.bean.PenaltyAppealStatusBean
import quaralix.esaipay.com.app.bean.WalletPayPenalty
import quaralix.esaipay.com.app.bean.account.MyAccountBean
import quaralix.esaipay.com.app.bean.auto_grab_order.AutoReceiveOrderInfoBean
import quaralix.esaipay.com.app.bean.auto_grab_order.AutoReceiveOrderInfoDetailBean
import quaralix.esaipay.com.app.bean.auto_grab_order.AutoReceiveOrderSkillVersionBean
import quaralix.esaipay.com.app.bean.auto_grab_order.LocksmithSkillInfoBean
import quaralix.esaipay.com.app.bean.auto_grab_order.RangeSettingsBean
import quaralix.esaipay.com.app.bean.auto_grab_order.ServiceTypeBean
import quaralix.esaipay.com.app.bean.auto_grab_order.ShowAutoReceiveOrderTabData
import quaralix.esaipay.com.app.bean.auto_grab_order.StartAutoReceiveOrderBean

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface IAutoGrabOrderApiService {

    /**
     * 设置自动接单参数
     * @param minAmount String
     * @param maxAmount String
     */
    @POST("transaction/order/autoReceiveOrder/saveAmount")
    fun postSaveAmount(@Query("minAmount") minAmount: String, @Query("maxAmount") maxAmount: String): Observable<BaseBean>

    /**
     * 是否接派工单
     * @param display Boolean
     */
    @POST("transaction/order/autoReceiveOrder/saveDisplay")
    fun postSaveDisplay(@Query("display") display: Boolean): Observable<BaseBean>

    /**
     * Arity overload of postSaveDisplay with the same path but no display parameter. The server
     * receives a POST with an empty body and no flag at all. Callers choose by argument count:
     * postSaveDisplay() sends nothing, while postSaveDisplay(true) or postSaveDisplay(false)
     * appends display=true or display=false.
     */
    @POST("transaction/order/autoReceiveOrder/saveDisplay")
    fun postSaveDisplay(): Observable<BaseBean>

    /**
     * 保存抢单范围
     * @param range String
     */
    @POST("transaction/order/autoReceiveOrder/saveRange")
    fun postSaveRange(@Query("range") range: String): Observable<BaseBean>

    /**
     * 保存抢单类型
     * @param body RequestBody
     */
    @POST("transaction/order/autoReceiveOrder/saveServiceType")
    fun postSaveServiceType(@Body body: RequestBody?): Observable<BaseBean>

    /**
     * 保存抢单一级技能限制
     * @param body RequestBody
     */
    @POST("transaction/order/autoReceiveOrder/saveSkillIds")
    fun postSaveSkillIds(@Body body: RequestBody?): Observable<BaseBean>

    /**
     * 保存抢单三级技能限制
     * @param body RequestBody
     */
    @POST("transaction/order/autoReceiveOrder/saveThreeSkillIds")
    fun postSaveThreeSkillIds(@Body body: RequestBody?): Observable<BaseBean>

    /**
     * 获取自动抢单信息
     */
    @GET("transaction/order/autoReceiveOrder/findAutoReceiveOrderInfo")
    fun getAutoReceiveOrderInfo(): Observable<AutoReceiveOrderInfoBean>

    /**
     * 自动抢单详情信息
     */
    @GET("transaction/order/autoReceiveOrder/getAutoReceiveOrderInfoDetail")
    fun getAutoReceiveOrderInfoDetail(): Observable<AutoReceiveOrderInfoDetailBean>

    /**
     * 查询是否设置了埋点信息
     */
    @GET("transaction/order/autoReceiveOrder/checkLocksmithAddress")
    fun getCheckLocksmithAddress(): Observable<BooleanBean>

    /**
     * 查询自动抢单信息
     */
    @GET("transaction/order/autoReceiveOrder/findRangeSettings")
    fun getRangeSettings(): Observable<RangeSettingsBean>

    /**
     * 获取抢单类型配置
     */
    @GET("transaction/order/autoReceiveOrder/getServiceType")
    fun getServiceType(): Observable<ServiceTypeBean>

    /**
     * 获取工人技能信息
     */
    @GET("transaction/order/autoReceiveOrder/getLocksmithSkillInfo")
    fun getLocksmithSkillInfo(): Observable<LocksmithSkillInfoBean>

    /**
     * 获取工人三级技能信息
     */
    @GET("transaction/order/autoReceiveOrder/getLocksmithThreeSkillInfo")
    fun getLocksmithThreeSkillInfo(): Observable<LocksmithThreeSkillInfoBean>

    /**
     * 启动抢单
     */
    @GET("transaction/order/autoReceiveOrder/startAutoReceiveOrder")
    fun getStartAutoReceiveOrder(): Observable<StartAutoReceiveOrderBean>

    /**
     * 暂停抢单
     */
    @GET("transaction/order/autoReceiveOrder/stopAutoReceiveOrder")
    fun getStopAutoReceiveOrder(): Observable<BaseBean>

    /**
     * 查询工人提现金额
     */
    @GET("paycenter/withdrawCash/getMyAccount")
    fun getMyAccount(): Observable<MyAccountBean>

    /**
     * 获取罚款申诉状态
     */
    @GET("transaction/order/penaltyAppeal/getPenaltyAppealStatus")
    fun getPenaltyAppealStatus(@Query("traderPenaltyId") traderPenaltyId: String): Observable<PenaltyAppealStatusBean>

    /**
     * 获取自动抢单信息
     */
    @GET("transaction/order/autoReceiveOrder/showAutoReceiveOrderTab")
    fun getShowAutoReceiveOrderTab(@Query("pageNumber") pageNumber: String, ): Observable<ShowAutoReceiveOrderTabData>



    /**
     * 技能版本获取
     */
    @GET("transaction/order/autoReceiveOrder/getSkillVersion")
    fun getSkillVersion(): Observable<AutoReceiveOrderSkillVersionBean?>

    /**
     * 支付宝支付罚款
     */
    @POST("api/Wallet/DoAlipayPenalty")
    fun postDoAlipayPenalty(@Query("id") id: String): Observable<DoAlipayPenalty>

    /**
     * 钱包支付罚款
     */
    @FormUrlEncoded
    @POST("api/Wallet/WalletPayPenalty")
    fun postWalletPayPenalty(@Query("id") id: String, @Field("pwd") pwd: String): Observable<WalletPayPenalty>


}
