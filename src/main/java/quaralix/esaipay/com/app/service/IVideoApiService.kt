package quaralix.esaipay.com.app.service

import io.reactivex.Observable

import quaralix.esaipay.com.app.bean.TemporaryAccessCredentialsBean

import retrofit2.http.GET
import retrofit2.http.Query

/**视频相关接口**/
interface IVideoApiService {

    /**
     *  获取阿里云临时访问凭证
     */
    @GET("qualifiedWorker/aliYun/getTemporaryAccessCredentials")
    fun getTemporaryAccessCredentials(
        /** 业务编码 **/
        @Query("busiCode") busiCode: String
    ): Observable<TemporaryAccessCredentialsBean>


}
