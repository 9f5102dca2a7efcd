/*
 * Strips the Authorization header from every outgoing request and returns the response unchanged.
 */
package quaralix.esaipay.com.app.interceptor

import com.zhouyou.http.interceptor.HeadersInterceptor
import com.zhouyou.http.model.HttpHeaders
import okhttp3.Interceptor
import okhttp3.Response

class SupportTokenInterceptor(headers: HttpHeaders) : HeadersInterceptor(headers) {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        //移除token 不再添加Authorization header
        request = request.newBuilder().removeHeader("Authorization").build()
        val response = chain.proceed(request)
        //这里获取请求返回的数据
        //此处拿到response之后可以对其解析
        return response
    }


}
