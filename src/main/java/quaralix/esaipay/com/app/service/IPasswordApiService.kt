package quaralix.esaipay.com.app.service

import io.reactivex.Observable

import quaralix.esaipay.com.app.bean.PayloadAsBooleanBean

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 支付密码相关接口
 */
interface IPasswordApiService {

    /** 获取用户是否设置过支付密码  **/
    @GET("paycenter/account/workerIsSetPayPassword")
    fun getIsSetPayPassword(): Observable<PayloadAsBooleanBean>

    /** 校验短信验证码是否正确 **/
    @GET("qualifiedWorker/personal/brCompareCode")
    fun getBrCompareCode(
        @Query("phone") phone: String,
        @Query("code") code: String
    ): Observable<PayloadAsBooleanBean>


}
