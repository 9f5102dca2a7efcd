package quaralix.esaipay.com.app.service

import io.reactivex.Observable

import okhttp3.RequestBody

import quaralix.esaipay.com.app.bean.skill.AllSkillInfoBean
import quaralix.esaipay.com.app.bean.skill.SearchSkillInfoBean
import quaralix.esaipay.com.app.bean.skill.SkillInfoAndStatisticsBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Skill接口
 */
interface ISkillApiService {

    /**
     * 获取全部技能信息
     */
    @POST("qualifiedWorker/qualifiedWorkerSkillService/allSkillInfo")
    fun postAllSkillInfo(@Body requestBody: RequestBody): Observable<AllSkillInfoBean>

    /**
     * 技能中心
     */
    @GET("qualifiedWorker/qualifiedWorkerSkillService/getSkillInfoAndStatistics")
    fun getSkillInfoAndStatistics(
        @Query("showAll") showAll: Boolean?,
    ): Observable<SkillInfoAndStatisticsBean>


    /**
     * 技能搜索
     */
    /**根据skillTitle模糊匹配技能。**/
    @GET("qualifiedWorker/skillInfoService/searchSkillInfo")
    fun getSearchSkillInfo(
        @Query("skillTitle") skillTitle: String,
    ): Observable<SearchSkillInfoBean>


}
