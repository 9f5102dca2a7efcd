/*
 * Retrofit interface for worker certificates. It lists certificate types by type and parent,
 * submits a certificate, and reads certificate lists and details by type id, category-detail id or
 * certificate id. Each method returns an Observable that sends its request when subscribed.
 */
package quaralix.esaipay.com.app.service

import io.reactivex.Observable

import okhttp3.RequestBody

import quaralix.esaipay.com.app.bean.BaseBooleanData
import quaralix.esaipay.com.app.bean.GetCertificationDetail
import quaralix.esaipay.com.app.bean.GetCertificationDetailByDetailID
import quaralix.esaipay.com.app.bean.GetCertificationListByTypeID
import quaralix.esaipay.com.app.bean.GetCertifications

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Lookups put their ids in the query string. Both getCertifications parameters are non-null and
 * always sent, so even an empty parentId appears as parentId=. postLocksmithCertification accepts
 * a nullable body, but Retrofit throws while building the request if it is null.
 */
interface ICertificateApiService {

    /**
     * 获取证书类型
     * @param type String 根据类型获取
     * @param parentId String 根据父ID获取
     */
    @GET("qualifiedWorker/locksmithCertification/getCertifications")
    fun getCertifications(@Query("type") type: String, @Query("parentId") parentId: String): Observable<GetCertifications>

    /**
     * 提交证书
     * @param body RequestBody
     */
    @POST("qualifiedWorker/locksmithCertification/saveOrUpdateLocksmithCertification")
    fun postLocksmithCertification(@Body body: RequestBody?): Observable<BaseBooleanData>

    /**
     * 根据项目类别获取证据资料
     * @param typeId String
     */
    @GET("qualifiedWorker/locksmithCertification/getCertificationListByTypeId")
    fun getCertificationListByTypeId(@Query("typeId") typeId: String): Observable<GetCertificationListByTypeID>

    /**
     * 通过证书类别详情获取详细信息
     * @param id String
     */
    @GET("qualifiedWorker/locksmithCertification/getCertificationDetail")
    fun getCertificationDetail(@Query("id") id: String): Observable<GetCertificationDetail>

    /**
     * 通过证书ID获取详细信息
     * @param id String
     */
    @GET("qualifiedWorker/locksmithCertification/getCertificationDetailByDetailId")
    fun getCertificationDetailByDetailId(@Query("id") id: String): Observable<GetCertificationDetailByDetailID>
}
