package quaralix.esaipay.com.app.service

import io.reactivex.Observable

import quaralix.esaipay.com.app.bean.help.HelpCenterDetailBean
import quaralix.esaipay.com.app.bean.help.HelpCenterListBean
import quaralix.esaipay.com.app.bean.help.ProblemTypeBean

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 帮助中心接口
 */
interface IHelpApiService {

    /**
     * 问题类型
     */
    @GET("qualifiedWorker/workerHelpCenter/getProblemType")
    fun getProblemType(): Observable<ProblemTypeBean>

    /**
     * 帮助中心列表
     */
    /**
     * @param title 可选参数--在标题中查询
     * @param classifyKey 可选模块
     */
    @GET("qualifiedWorker/workerHelpCenter/list")
    fun getHelpCenterList(
        @Query("title") title:String,
        @Query("classifyKey") classifyKey:String,
        @Query("page") page:String,
        @Query("pageSize") pageSize:String
    ): Observable<HelpCenterListBean>


    /**
     * 帮助中心详情
     */
    @GET("qualifiedWorker/workerHelpCenter/detail")
    fun getHelpCenterDetail(@Query("id") id:String): Observable<HelpCenterDetailBean>
}
