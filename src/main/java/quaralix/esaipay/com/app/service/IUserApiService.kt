package quaralix.esaipay.com.app.service

import io.reactivex.Observable

import okhttp3.RequestBody

import quaralix.esaipay.com.app.bean.BaseBean
import quaralix.esaipay.com.app.bean.BrPersonalInfoBean
import quaralix.esaipay.com.app.bean.CheckSkillInfoBean
import quaralix.esaipay.com.app.bean.DistrictByProvinceAndCityData
import quaralix.esaipay.com.app.bean.PayloadAsBooleanBean
import quaralix.esaipay.com.app.bean.PersonalSkillInfoBean
import quaralix.esaipay.com.app.bean.UpdateEmergencyOrPhoneBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

import app.util.OrderHelper

/**
 * 个人Api
 */
interface IUserApiService {

    /**
     * 退出登录
     */
    @POST("qualifiedWorker/accounts/logout")
    fun logout(): Observable<BaseBean>


    /**
     * 检测技能是否有新版本 check
     */
    @GET("qualifiedWorker/qualifiedWorkerSkillService/checkSkillVersion")
    fun checkSkillVersion(): Observable<CheckSkillInfoBean>

    /**
     * 修改个人信息new
     */
    @POST("qualifiedWorker/workerInfo/updatePersonalInfo")
    fun updatePersonalInfoNew(@Body requestBody: RequestBody): Observable<BaseBean>

    /**
     * 修改个人信息
     */
    @POST("api/Personal/UpdatePersonalInfo")
    fun updatePersonalInfo(
        @Body requestBody: RequestBody,
        @Header("Authorization") Authorization: String = "Bearer ${OrderHelper.getToken()}"
    ): Observable<UpdateEmergencyOrPhoneBean>


    /**
     * 修改紧急联系人电话
     */
    @POST("qualifiedWorker/workerInfo/updateEmergencyPhone")
    fun postUpdateEmergencyPhone(@Body requestBody: RequestBody): Observable<PayloadAsBooleanBean>

    /**
     * 获取个人信息
     */
    @GET("qualifiedWorker/workerInfo/getBrPersonalInfo")
    fun getBrPersonalInfo(): Observable<BrPersonalInfoBean>


    /**
     * 根据省名称 + 城市名称获取地区信息
     */
    @GET("qualifiedWorker/workerInfo/getDistrictByProvinceAndCity")
    fun getDistrictByProvinceAndCity(
        @Query("province") province: String,
        @Query("city") city: String
    ): Observable<DistrictByProvinceAndCityData>


    /**
     * 获取个人技能信息
     */
    @GET("qualifiedWorker/qualifiedWorkerSkillService/skillInfo")
    fun getSkillInfo(): Observable<PersonalSkillInfoBean>
}
