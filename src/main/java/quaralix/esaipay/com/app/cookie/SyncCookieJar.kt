/*
 * Bridges OkHttp to HttpCookieUtils: response cookies are saved through the app context, and
 * request cookies are looked up by URL.
 */
package quaralix.esaipay.com.app.cookie

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import quaralix.esaipay.com.app.App
import quaralix.esaipay.com.app.util.HttpCookieUtils

/**
 * @description OkHttp的cookie管理类
 **/
class SyncCookieJar : CookieJar {
    /**
     * 保存cookie
     */
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val context = App.getContext()
        // Only the cookie list is passed on; the response url is not used here.
        HttpCookieUtils.saveCookie(context, cookies)
    }

    /**
     * 加载cookie
     */
    override fun loadForRequest(url: HttpUrl) = HttpCookieUtils.getCookies(url)

}
