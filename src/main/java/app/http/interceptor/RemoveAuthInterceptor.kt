/*
 * Strips any Authorization header from each request before passing it on down the OkHttp chain;
 * the constructor's headers go only to the parent class.
 */
package app.http.interceptor

import com.zhouyou.http.interceptor.HeadersInterceptor
import com.zhouyou.http.model.HttpHeaders

import okhttp3.Interceptor
import okhttp3.Response

class RemoveAuthInterceptor(headers: HttpHeaders) : HeadersInterceptor(headers) {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = request.newBuilder()
                .removeHeader("Authorization")
                .build()
        return chain.proceed(newRequest)
    }
}
