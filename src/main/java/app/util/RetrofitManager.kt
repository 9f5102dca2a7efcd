/*
 * Holds the app-wide Retrofit instance and base URL, creates service interfaces from it and turns
 * parameter maps into JSON request bodies. retrofit must be assigned before any service is
 * created.
 */
package app.util

import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Retrofit

object RetrofitManager {
    @JvmStatic
    var retrofit: Retrofit? = null
    @JvmStatic
    var baseUrl: String? = null

    /**
     * 获取带有json请求头的Body
     */
    @JvmStatic
    fun toJsonRequestBody(params: Map<String, *>): RequestBody {
        // Serialized by the shared Gson, e.g. mapOf("id" to 1) becomes {"id":1} with content type
        // application/json;charset=utf-8.
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), GsonProvider.getGson().toJson(params))
    }
    @JvmStatic
    fun toJsonRequestBodyWithType(params: Map<String, *>, mediaType: MediaType?): RequestBody {
        // A null mediaType gives a body with no content type.
        return RequestBody.create(mediaType, GsonProvider.getGson().toJson(params))
    }
    @JvmStatic
    fun <T> createService(clazz: Class<T>): T {
        // Throws while retrofit is unset; otherwise every call asks Retrofit to create the service
        // anew.
        val instance = retrofit ?: throw RuntimeException("please on application init!")
        return instance.create(clazz)
    }

    // Other names the callers use for the same two operations.
    @JvmStatic
    fun <T> create(clazz: Class<T>): T = createService(clazz)
    @JvmStatic
    fun <T> getService(clazz: Class<T>): T = createService(clazz)
    @JvmStatic
    fun createJsonBody(params: Map<String, *>): RequestBody = toJsonRequestBody(params)
    @JvmStatic
    fun createJsonBody(params: Map<String, *>, mediaType: MediaType?): RequestBody = toJsonRequestBodyWithType(params, mediaType)
    @JvmStatic
    fun toRequestBody(params: Map<String, *>, mediaType: MediaType?): RequestBody = toJsonRequestBodyWithType(params, mediaType)
    @JvmStatic
    fun buildRequestBody(params: Map<String, *>, mediaType: MediaType?): RequestBody = toJsonRequestBodyWithType(params, mediaType)
}
