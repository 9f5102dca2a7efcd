/*
 * Declares a Retrofit GET call that looks up a service object's detail by its code and emits the
 * result as an RxJava Observable.
 */
package quaralix.esaipay.com.app.service

import io.reactivex.Observable

import quaralix.esaipay.com.app.bean.ServiceObjectDetailByCodeData

import retrofit2.http.GET
import retrofit2.http.Query

interface IMeasureApiService {
    @GET("transaction/order/measureServiceObjectDataService/queryServiceObjectDetailByCode")
    fun getServiceObjectDetail(@Query("serviceObjectCode") serviceObjectCode: String): Observable<ServiceObjectDetailByCodeData>
}
