package quaralix.esaipay.com.app.service

import io.reactivex.Observable

import okhttp3.RequestBody

import quaralix.esaipay.com.app.bean.BaseBean
import quaralix.esaipay.com.app.bean.BaseBooleanData
import quaralix.esaipay.com.app.bean.IdentityNameAndPhoneBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 实名认证相关接口
 */
interface IVerifyApiService {


    //    获取姓名和手机号
    @GET("qualifiedWorker/workerIdentity/getIdentityNameAndPhone")
    fun getIdentityNameAndPhone(): Observable<IdentityNameAndPhoneBean>

    //   保存实名信息
    @POST("qualifiedWorker/workerIdentity/setWorkerRealInfo")
    fun postWorkerRealInfo(
        @Body requestBody: RequestBody
    ): Observable<BaseBooleanData>


    //    获取短信验证码
    @POST("qualifiedWorker/withdrawAccountService/sendSmsCaptcha")
    fun sendSmsCaptcha(): Observable<BaseBean>

    //    获取语音验证码
    @POST("qualifiedWorker/withdrawAccountService/sendVoiceCaptcha")
    fun sendVoiceCaptcha(): Observable<BaseBean>


}
