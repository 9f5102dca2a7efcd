package quaralix.esaipay.com.app.service

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import quaralix.esaipay.com.app.bean.AccountDetailsData
import quaralix.esaipay.com.app.bean.BaseBooleanData
import quaralix.esaipay.com.app.bean.BaseStringData
import quaralix.esaipay.com.app.bean.BooleanBean
import quaralix.esaipay.com.app.bean.CheckIdentityNameAndAlipayNameBean
import quaralix.esaipay.com.app.bean.GetRealNameAuthInfo
import quaralix.esaipay.com.app.bean.IsShowPingAnBean
import quaralix.esaipay.com.app.bean.PayloadAsBooleanBean
import quaralix.esaipay.com.app.bean.TodayWithdrawAmountBean
import quaralix.esaipay.com.app.bean.UploadFileBean
import quaralix.esaipay.com.app.bean.WorkerWithdrawBean
import quaralix.esaipay.com.app.bean.payload.PayloadAsLongBean
import quaralix.esaipay.com.app.bean.withdraw.BankCardInfoBean
import quaralix.esaipay.com.app.bean.withdraw.BankCardOcrBean
import quaralix.esaipay.com.app.bean.withdraw.BankListBean
import quaralix.esaipay.com.app.bean.withdraw.PingAnBalanceBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**钱包相关接口 */
interface IWalletApiService {
    //提现请求
    @POST("paycenter/workerWithdraw")
    fun postWithdraw(@Body requestBody: RequestBody):
            Observable<WorkerWithdrawBean>

    //流水明细数据
    @GET("paycenter/account/workerPaymentDetail")
    fun workerPaymentDetail(@Query("id") id: String): Observable<AccountDetailsData>

    //  判断用户是否绑定过平安银行卡
    @GET("paycenter/pingAnOpenAccount/checkUnBindBankCard")
    fun checkUnBindBankCard(
    ): Observable<BooleanBean>

    //  修改平安银行卡（解绑）
    @POST("paycenter/pingAnOpenAccount/unBindBankCard")
    fun postUnBindBankCard(
        @Body body: RequestBody
    ): Observable<BooleanBean?>

    //获取平安银行卡－－数据展示
    @GET("paycenter/pingAnOpenAccount/getBankCardInfo")
    fun getBankCardInfo(
    ): Observable<BankCardInfoBean>

    //------------------------平安银行卡申请-----------------------------------

    // 当日可以提现的额度
    @GET("paycenter/walletService/getTodayWithdrawableAmount")
    fun getTodayWithdrawableAmount(
    ): Observable<TodayWithdrawAmountBean>

    //检查是否展示平安余额
    @GET("paycenter/withdrawCash/checkIsShowPingAnBalance")
    fun checkIsShowPingAnBalance(
    ): Observable<IsShowPingAnBean>

    //获取平安余额数据
    @GET("paycenter/withdrawCash/getPingAnBalance")
    fun getPingAnBalance(
    ): Observable<PingAnBalanceBean>

    //第一步：填写银行卡信息提交（绑定银行卡）
    @POST("paycenter/pingAnOpenAccount/bindBankCard")
    fun postBindBankCard(@Body requestBody: RequestBody): Observable<BaseStringData>

    //第二步：校验验证码
    @POST("paycenter/pingAnOpenAccount/checkVerificationCode")
    fun postCheckVerificationCode(@Body requestBody: RequestBody): Observable<BaseBooleanData>

    //第三步，提现
    @POST("paycenter/withdrawCash/pingAnWithdraw")
    fun postPingAnWithdraw(@Body requestBody: RequestBody): Observable<BaseStringData>

    //------------------------平安银行卡ocr-----------------------------------
    /**银行卡上传成功之后，调用此接口解析  **/
    @POST("/paycenter/bankCardService/getWorkerBankCardOcrInfo")
    fun bankCardInfoOcr(@Body requestBody: RequestBody): Observable<BankCardOcrBean>

    /**银行卡简单识别ocr  **/
    @POST("paycenter/bankCardService/workerBankCardOcr")
    fun bankCardOcr(@Body requestBody: RequestBody): Observable<BankCardOcrBean?>

    //------------------------旧的接口----------------------------------
    /** 获取用户是否设置过支付密码  **/
    @GET("paycenter/account/workerIsSetPayPassword")
    fun getIsSetPayPassword(
    ): Observable<PayloadAsBooleanBean>

    /** 上传银行卡图片 **/
    @Multipart
    @POST("upload")
    fun uploadBankCardImage(
        @Part multipartBody: MultipartBody.Part
    ): Observable<MutableList<UploadFileBean>>

    /** 实名验证状态 **/
    @POST("api/RealNameAuth/GetRealNameAuthInfo")
    fun getRealNameAuthInfo(
    ): Observable<GetRealNameAuthInfo>

    /** 查询支付宝账户和身份证姓名是否一致  **/
    @GET("qualifiedWorker/workerIdentity/checkIdentityNameAndAlipayName")
    fun checkIdentityNameAndAlipayName(): Observable<CheckIdentityNameAndAlipayNameBean>

    /** 提现单金额限制  **/
    @GET("paycenter/walletService/drawLimit")
    fun getDrawLimit(
    ): Observable<PayloadAsLongBean>

    //------------------------平安银行卡申请---OCR--------------------------------

    /**根据银行卡号获取银行列表  **/
    @GET("paycenter/pingAnOpenAccount/getBankList")
    fun getBankList(@Query("bankCardNumber") bankCardNumber: String): Observable<BankListBean>
}
