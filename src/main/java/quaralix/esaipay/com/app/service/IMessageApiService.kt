/*
 * Declares Retrofit calls for in-app messages: a paged message list, an unread count, marking
 * messages read, and whether to show the message guide dialog. Each call returns an RxJava
 * Observable, and the POST calls take a RequestBody that the caller builds.
 */
package quaralix.esaipay.com.app.service

import io.reactivex.Observable

import okhttp3.RequestBody

import quaralix.esaipay.com.app.bean.BaseBean
import quaralix.esaipay.com.app.bean.message.MessageBean
import quaralix.esaipay.com.app.bean.message.MessageShowGuildBean
import quaralix.esaipay.com.app.bean.message.MessageUnreadCountBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface IMessageApiService {
    /**
     * The leading slash makes Retrofit resolve each path from the host root, dropping any path
     * segment in the base URL.
     */
    @POST("/qualifiedWorker/workerMessage/findInAppMessagePage")
    fun getMessageList(@Body requestBody: RequestBody):
            Observable<MessageBean>

    @POST("/qualifiedWorker/workerMessage/countUnReadInAppMessage")
    fun getUnreadMessageCount(@Body requestBody: RequestBody):
            Observable<MessageUnreadCountBean?>

    @POST("/qualifiedWorker/workerMessage/setMessageRead")
    fun setMessageRead(@Body requestBody: RequestBody): Observable<BaseBean?>

    @GET("/qualifiedWorker/workerMessage/showMessageDialog")
    fun showMessageGuide(): Observable<MessageShowGuildBean?>
}
