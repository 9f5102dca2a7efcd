/*
 * Retrofit interface for the worker account area: SMS and voice captchas, login, password and
 * phone changes, real-name and identity checks, Alipay binding, withdrawal checks, account
 * cancellation, score lists, and penalty appeals and payments. Retrofit builds each request from
 * the annotations: the path from @GET/@POST, URL parameters from @Query, a caller-built
 * RequestBody from @Body, form fields from @Field under @FormUrlEncoded, and a file part under
 * @Multipart. Methods returning Call run once through execute or enqueue. Methods returning
 * Observable send the request on each subscription, not when the method is called.
 */
package quaralix.esaipay.com.app.service

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import app.util.RetrofitManager

import quaralix.esaipay.com.app.bean.AscensionBean
import quaralix.esaipay.com.app.bean.AutoWithdrawChannel
import quaralix.esaipay.com.app.bean.BaseBean
import quaralix.esaipay.com.app.bean.BaseStringData
import quaralix.esaipay.com.app.bean.CheckAccountWithdrawBean
import quaralix.esaipay.com.app.bean.DoAlipayPenalty
import quaralix.esaipay.com.app.bean.GetIntegralList
import quaralix.esaipay.com.app.bean.GetServiceProviderDeductionsList
import quaralix.esaipay.com.app.bean.GetSkillPoints
import quaralix.esaipay.com.app.bean.LoginBean
import quaralix.esaipay.com.app.bean.PenaltyAppealRecordListBean
import quaralix.esaipay.com.app.bean.PenaltyAppealStatusBean
import quaralix.esaipay.com.app.bean.PersonInfoCompletedBean
import quaralix.esaipay.com.app.bean.RealNameAuthInfoBean
import quaralix.esaipay.com.app.bean.ResetPasswordBean
import quaralix.esaipay.com.app.bean.SendRate
import quaralix.esaipay.com.app.bean.SendVerifyCodeBean
import quaralix.esaipay.com.app.bean.UploadFileBean
import quaralix.esaipay.com.app.bean.VerifyOldPhoneBean
import quaralix.esaipay.com.app.bean.VerifyOperationBean
import quaralix.esaipay.com.app.bean.VoiceCaptchaBean
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltiesBean
import quaralix.esaipay.com.app.bean.WalletPayPenalty
import quaralix.esaipay.com.app.bean.WorkerBriefInfoBean
import quaralix.esaipay.com.app.bean.account.CancelAccountAgreementPolicyBean
import quaralix.esaipay.com.app.bean.account.CancelAccountBean
import quaralix.esaipay.com.app.bean.account.CheckCancelAccountBean
import quaralix.esaipay.com.app.bean.account.MyAccountBean
import quaralix.esaipay.com.app.bean.account.PendingSettlementOrdersBean
import quaralix.esaipay.com.app.bean.account.QualifiedLogoutStatusBean

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Several endpoints have two forms that differ only in return type or response class: login and
 * loginByRx, sendVoiceCaptcha and sendVoiceCaptchaByRx, resetPassword and postResetPassword, and
 * the sendSmsCaptcha group. Kotlin default arguments here are evaluated in the caller's code at
 * each call, so the proxy receives a full argument list and a fresh default RequestBody every
 * time. Passwords go as form fields in the body. The codes in addAlipayAccountBySmsCaptcha,
 * bindAlipayAccount and verifySmsCaptcha go in the query string. postDoAlipayPenalty and
 * postWalletPayPenalty use the same paths as in IAutoGrabOrderApiService.
 */
interface IAccountApiService {

    /**
     * 发送验证码
     *
     * @return
     */
    @POST("smsSendService/sendSmsCaptcha")
    fun sendVerifyCode(
        @Query("phoneNumber") phone: String,
        @Body body: RequestBody = RetrofitManager.toJsonRequestBody(mapOf("templateCode" to "SMS_200181176", "signName" to "示例平台"))
    ): Call<SendVerifyCodeBean>

    /**
     * 绑定支付宝账号
     */
    @POST("FinanceAccount/AddAlipayAccountBySmsCaptcha")
    fun addAlipayAccountBySmsCaptcha(
        @Query("code") code: String,
        @Query("alipayAccount") alipayAccount: String,
        @Query("alipayAccountName") username: String
    ): Observable<LoginBean>

    /**
     * 根据验证码绑定支付宝
     * @param captcha String
     * @param alipayAccount String
     * @param alipayAccountName String
     */
    @POST("qualifiedWorker/workerAccount/bindAlipayAccount")
    fun bindAlipayAccount(@Query("captcha") captcha: String, @Query("alipayAccount") alipayAccount: String, @Query("alipayAccountName") alipayAccountName: String): Observable<BaseBean>

    /**
     * 发送验证码
     *
     * @param phone                 手机号
     * @param isCheckIsRegisterUser 是否验证手机号被注册(默认是false忽略验证,当验证注册时,传true 或者逻辑里可传 !isVerifyCode)
     * @return                      验证码实体类
     */
    @POST("smsSendService/sendSmsCaptcha")
    fun sendVerifyCodeByRx(
        @Query("phoneNumber") phone: String,
        @Body body: RequestBody = RetrofitManager.toJsonRequestBody(mapOf("templateCode" to "SMS_200181176", "signName" to "示例平台")),
        @Query("checkRegister") isCheckIsRegisterUser:Boolean = false
    ): Observable<SendVerifyCodeBean>

    /**
     * Uses the same endpoint as sendVerifyCode and both sendVerifyCodeByRx overloads, but has no
     * default body, so the caller supplies the template fields. No checkRegister parameter is ever
     * sent.
     */
    @POST("smsSendService/sendSmsCaptcha")
    fun postSendSmsCaptcha(@Query("phoneNumber") phone: String, @Body body: RequestBody): Observable<SendVerifyCodeBean>


    /**
     * 发送语音验证码
     *
     * @param phoneNumber
     * @return
     */
    @POST("voiceCallService/sendVoiceCaptcha")
    fun sendVoiceCaptcha(@Query("phoneNumber") phoneNumber: String): Call<VoiceCaptchaBean>

    /**
     * 发送语音验证码
     *
     * @param phoneNumber
     * @return
     */
    @POST("voiceCallService/sendVoiceCaptcha")
    fun sendVoiceCaptchaByRx(@Query("phoneNumber") phoneNumber: String): Observable<VoiceCaptchaBean>

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * segment of the base URL. The other paths in this interface are relative to the base URL.
     */
    @POST("/verifyOperationService/verifyOperation")
    fun verifyOperation(@Body body: RequestBody): Observable<VerifyOperationBean>

    /**
     * Overload of the three-parameter sendVerifyCodeByRx above. Kotlin prefers the candidate that
     * leaves fewer defaults unfilled, so sendVerifyCodeByRx(phone) and sendVerifyCodeByRx(phone,
     * body) both resolve here and send no checkRegister at all. Only a call that passes
     * checkRegister reaches the other overload, which then sends "true" or "false".
     */
    @POST("smsSendService/sendSmsCaptcha")
    fun sendVerifyCodeByRx(
            @Query("phoneNumber") phone: String,
            @Body body: RequestBody = RetrofitManager.toJsonRequestBody(mapOf("templateCode" to "SMS_200181176", "signName" to "示例平台")),
    ): Observable<SendVerifyCodeBean>

    @POST("smsSendService/verifySmsCaptcha")
    fun verifySmsCaptcha(@Query("phoneNumber") phoneNumber: String, @Query("verifyCode") verifyCode: String): Observable<VerifyOldPhoneBean>

    /**
     * 更换手机号
     *
     * @param body
     * @return 公共模型
     */
    @POST("qualifiedWorker/accounts/changePhoneNumber")
    fun changePhone(@Body body: RequestBody): Observable<SendVerifyCodeBean>


    /**
     * 普通文件上传
     *
     * @param file 文件
     */
    @Multipart
    @POST("upload")
    fun postImageFile(
        @Part file: MultipartBody.Part
    ): Observable<List<UploadFileBean>>


    /**
     * Same endpoint and body as login below. This form returns Observable instead of a Call.
     */
    @POST("qualifiedWorker/accounts/login")
    fun loginByRx(@Body body: RequestBody): Observable<LoginBean>

    /**
     * 用户登录
     *
     * @param body 请求参数
     * @return
     */
    @POST("qualifiedWorker/accounts/login")
    fun login(@Body body: RequestBody): Call<LoginBean>

    /**
     * Bare GET with no parameters. The reply is parsed into GetSkillPoints by the converter set on
     * the Retrofit instance.
     */
    @GET("qualifiedWorker/worker/score/getSkillPoints")
    fun getSkillPoints(): Observable<GetSkillPoints>

    /**
     * A parameterless GET that only reads a SendRate result.
     */
    @GET("qualifiedWorker/worker/score/sendRate")
    fun sendRate(): Observable<SendRate>

    /**
     * 钥匙徽章列表
     *
     * @param page     第几页
     * @param pageSize 单页数目
     * @return
     */
    @GET("qualifiedWorker/worker/score/getIntegralList")
    fun getIntegralList(
            @Query("page") page: Int?,
            @Query("pageSize") pageSize: Int?
    ): Observable<GetIntegralList>

    /**
     * type is required and sent as given. An empty string still appears in the URL as type= with
     * no value.
     */
    @GET("qualifiedWorker/workerCancelAccount/agreementPolicy")
    fun getCancelAccountAgreementPolicy(@Query("type") type: String): Observable<CancelAccountAgreementPolicyBean>

    /**
     * 提交修改密码信息
     *
     * @param body
     * @return 公共模型
     */
    @POST("qualifiedWorker/identity/modifyPassword")
    fun postModifyPassword(@Body body: RequestBody): Observable<BaseBean>

    /**
     * 忘记登录密码进行修改
     *
     * @param body 修改密码信息
     * @return 公共模型
     */
    @POST("qualifiedWorker/identity/resetPassword")
    fun resetPassword(@Body body: RequestBody): Observable<ResetPasswordBean>

    /**
     * 重置密码
     *
     * @param body 修改密码信息
     * @return 公共模型
     */
    @POST("qualifiedWorker/identity/resetPassword")
    fun postResetPassword(@Body body: RequestBody): Observable<BaseBean>

    /**
     * 取消账户下的工人信息
     *
     * @return 管理工人模型
     */
    @GET("qualifiedWorker/workerCancelAccount/check")
    fun getCheckCancelAccount(): Observable<CheckCancelAccountBean>

    /**
     * 提交取消账户
     *
     * @param body 提交信息
     * @return 是否成功
     */
    @POST("qualifiedWorker/workerCancelAccount")
    fun postCancelAccount(@Body body: RequestBody): Observable<CancelAccountBean>

    /**
     * 待结算订单列表
     *
     * @return pendingListModel 模型
     */
    @GET("qualifiedWorker/workerCancelAccount/pendingSettlementOrders")
    fun getPendingSettlementOrders(): Observable<PendingSettlementOrdersBean>

    /**
     * 实名认证信息
     *
     * @return 实名认证信息模型
     */
    @GET("qualifiedWorker/workerIdentity/getRealNameAuthInfo")
    fun getRealNameAuthInfo(): Observable<RealNameAuthInfoBean>

    /**
     * 提交实名认证信息
     *
     * @param body 模型
     */
    @POST("qualifiedWorker/workerIdentity/saveRealNameAuth")
    fun postSaveRealNameAuth(@Body body: RequestBody?): Observable<BaseBean>

    /**
     * 个人信息是否已完善
     */
    @GET("qualifiedWorker/workerInfo/isPersonInfoCompleted")
    fun getPersonInfoCompleted(): Observable<PersonInfoCompletedBean>

    /**
     * 信息补全信息
     * 正常用户/
     *
     * @param body 信息补全信息
     * @return 用户典型
     */
    @POST("qualifiedWorker/workerIdentity/identityComplete")
    fun identityCompleteByRx(@Body body: RequestBody): Observable<LoginBean>

    /**
     * registerAndSign and weTaxSign below share one shape: a caller-built body posted to a
     * paycenter path, answered with the common BaseBean.
     */
    @POST("paycenter/hlg/registerAndSign")
    fun registerAndSign(@Body body: RequestBody): Observable<BaseBean>

    //电子税务—同意授权
    @POST("paycenter/weTax/sign")
    fun weTaxSign(@Body body: RequestBody): Observable<BaseBean>

    /**
     * 获取上次提现的账户
     */
    @GET("paycenter/withdrawCash/getMyAccount")
    fun getMyAccount(): Observable<MyAccountBean>

    /**
     * 提现检查提现状态的账号信息
     */
    @GET("qualifiedWorker/workerAccount/qualifiedWorkerWithdrawCheck")
    fun qualifiedWorkerWithdrawCheck(): Observable<CheckAccountWithdrawBean>

    /**
     * 解绑支付宝账号
     * @param password 密码
     */
    @FormUrlEncoded
    @POST("qualifiedWorker/workerAccount/unBindAlipayAccount")
    fun unBindAlipayAccount(@Field("password") password: String): Observable<BaseBean>

    /**
     * ·根据角色判断实名协议状态
     */
    @GET("qualifiedWorker/workerAccount/realNameAndAgreementCheck")
    fun checkRealNameAndAgreement(): Observable<BaseStringData>

    /**
     * 根据角色检查工人信息的完成状态
     */
    @GET("qualifiedWorker/workerAccount/qualifiedWorkerBriefInfo")
    fun qualifiedWorkerBriefInfo(): Observable<WorkerBriefInfoBean>

    /**
     * 服务商扣分列表
     */
    @GET("qualifiedWorker/worker/score/getServiceProviderDeductionsList")
    fun getServiceProviderDeductionsList(
            @Query("page") page: Int?,
            @Query("pageSize") pageSize: Int?
    ): Observable<GetServiceProviderDeductionsList>

    /**
     * 查询注销状态
     */
    @GET("qualifiedWorker/qualifiedLogoutService/findQualifiedLogoutStatus")
    fun getFindQualifiedLogoutStatus(): Observable<QualifiedLogoutStatusBean>

    /**
     * 注销
     */
    @POST("qualifiedWorker/qualifiedLogoutService/qualifiedLogout")
    fun postQualifiedLogout(): Observable<BaseBean>

    /**
     * 获取升级中心
     */
    @GET("qualifiedWorker/worker/score/ascension")
    fun getAscension(): Observable<AscensionBean>

    /**
     * 获取自动提现支付渠道
     */
    @GET("qualifiedWorker/workerAccount/getAutoWithdrawChannel")
    fun getAutoWithdrawChannel(): Observable<AutoWithdrawChannel>

    /**
     * 获取待处理的交易罚款
     */
    @GET("transaction/order/afterSaleService/waitHandleTraderPenalties")
    fun getWaitHandleTraderPenalties(): Observable<WaitHandleTraderPenaltiesBean>

    /**
     * 获取罚款申诉记录
     */
    @GET("transaction/order/penaltyAppeal/getPenaltyAppealRecordList")
    fun getPenaltyAppealRecordList(@Query("traderPenaltyId") traderPenaltyId: String): Observable<PenaltyAppealRecordListBean>

    /**
     * 保存罚款申诉
     */
    @POST("transaction/order/penaltyAppeal/savePenaltyAppeal")
    fun postPenaltyAppeal(@Body body: RequestBody): Observable<BaseBean>

    /**
     * 获取罚款申诉状态
     */
    @GET("transaction/order/penaltyAppeal/getPenaltyAppealStatus")
    fun getPenaltyAppealStatus(@Query("traderPenaltyId") traderPenaltyId: String): Observable<PenaltyAppealStatusBean>

    /**
     * 取消罚款申诉
     */
    @POST("transaction/order/penaltyAppeal/cancelPenaltyAppeal")
    fun postCancelPenaltyAppeal(@Query("traderPenaltyId") traderPenaltyId: String): Observable<BaseBean>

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
