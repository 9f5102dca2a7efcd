package quaralix.esaipay.com.app.service

import io.reactivex.Observable

import quaralix.esaipay.com.app.bean.MoreOrderCategoriesBean
import quaralix.esaipay.com.app.bean.MoreOrderListBean
import quaralix.esaipay.com.app.bean.MoreOrderMaxDistanceBean

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 附近工单相关接口
 */
interface INearbyOrderApiService {

    /**
     * 附近工单列表
     */
    @GET("/transaction/order/moreOrdersService/moreOrdersList")
    fun getMoreOrdersList(
        /** 经度 **/
        @Query("longitude") longitude: Double?,
        /** 纬度  **/
        @Query("latitude") latitude: Double?,
        /** 距离  **/
        @Query("distance") distance: String,
        /** 最低价位  **/
        @Query("minimumPrice") minimumPrice: String,
        /** 最高价位  **/
        @Query("maximumPrice") maximumPrice: String,
        /** 分类ID  **/
        @Query("categoriesIdList") categoriesIdList: List<String>,
        /** 排序参数 **/
        @Query("sortParam") sortParam: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<MoreOrderListBean>


    /**
     * 获取附近工单可选择的最远距离
     */
    @GET("/transaction/order/moreOrdersService/getMaxDistance")
    fun getMaxDistance(): Observable<MoreOrderMaxDistanceBean>

    /**
     * 获取分类列表
     */
    @GET("/transaction/order/moreOrdersService/getCategoriesList")
    fun getCategoriesList(
        @Query("longitude") longitude: Double?,
        @Query("latitude") latitude: Double?,
    ): Observable<MoreOrderCategoriesBean>


}
