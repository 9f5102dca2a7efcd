/*
 * Retrofit call that fetches device push-message parameters.
 */
package quaralix.esaipay.com.app.service

import io.reactivex.Observable

import quaralix.esaipay.com.app.bean.AliMessageBean

import retrofit2.http.GET
import retrofit2.http.Query

interface IAliMessageApiService {
    /**
     * A null id omits the query parameter, and the leading slash resolves the path from the host
     * root.
     */
    @GET("/messageCenter/deviceMessagePushParam/getDeviceMessagePushParam")
    fun getDeviceMessagePushParam(@Query("id") id: String?): Observable<AliMessageBean?>
}
