/*
 * Keeps HTTP cookies in two stores, the com.tencent.smtt.sdk WebView CookieManager and a private
 * SharedPreferences file, and reads them back as OkHttp Cookie objects. loadCookies prefers the
 * WebView string and falls back to the preference entries, copying any it finds back into both
 * stores. removeCookie wipes both stores and re-saves one named cookie. setCookie goes through the
 * cookieJar field, which must be assigned first or getCookieJar throws.
 */
package app.util

import android.content.Context
import android.text.TextUtils
import com.tencent.smtt.sdk.CookieManager
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import quaralix.esaipay.com.app.BaseApp

/**
 * Cookie 持久化类
 */
object CookieHelper {
    /**
     * Each entry maps a cookie name to that cookie's full toString() form, as written by
     * saveCookieToSP.
     */
    private const val SHARED_PREFERENCE_COOKIE = "esaipay_cookie"
    /**
     * 持久化cookieJar
     */
    @JvmField
    var cookieJar: CookieJar? = null

    /**
     * Whether the cookies have been set up; the captcha page clears it when it opens.
     */
    @JvmField
    var cookieInitialized = false

    /**
     * 删除全部 cookie，只保留指定名称的 cookie
     * 1、清空 WebView 中的 cookie
     * 2、清空 SP 中的 cookie
     * 3、将保留的 cookie 重新保存
     * @param url 用于查找要保留的 cookie
     * @param exceptCookie 除了这个cookie字段，其他的都删除
     */
    @JvmStatic
    fun removeCookie(url: HttpUrl?, exceptCookie: String?) {
        // Ends up holding the last cookie named exceptCookie; a null url or no match leaves it
        // null, so nothing is re-saved.
        var except: Cookie? = null
        url?.apply {
            // Must be read before the wipe below, after which the cookie to keep could no longer
            // be found.
            loadCookies(this).forEach {
                if (TextUtils.equals(exceptCookie, it.name())) {
                    except = it
                }
            }
        }
        val app = BaseApp.appContext
        // Clears every WebView cookie and flushes so the removal is persisted.
        CookieManager.getInstance().run {
            removeAllCookie()
            removeSessionCookie()
            flush()
        }

        //清空SP 中的所有 cookie
        app.getSharedPreferences(SHARED_PREFERENCE_COOKIE, Context.MODE_PRIVATE).edit().clear().apply()

        //重新保存保留的 cookie
        except?.apply {
            // Writes the kept cookie back to both the WebView and SharedPreferences.
            saveCookies(BaseApp.appContext, listOf(this))
        }
    }
    /**
     * Builds a cookie for the url's host with path "/" and stores it through the cookie jar; an
     * unparsable url does nothing.
     */
    @JvmStatic
    fun setCookie(url: String, cookieName: String, cookieValue: String) {
        val httpUrl = HttpUrl.parse(url)
        if (httpUrl != null) {
            Cookie.Builder()
                    .name(cookieName)
                    .value(cookieValue)
                    .domain(httpUrl.host())
                    .path("/")
                    .build().apply { getCookieJar().saveFromResponse(httpUrl, listOf(this)) }
        }
    }
    /**
     * 获取 url 对应的 cookie 字符串
     */
    @JvmStatic
    fun getCookieString(url: String): String {
        // Each cookie contributes its full toString() form, attributes included, followed by ";".
        val httpUrl = HttpUrl.parse(url)
        if (httpUrl != null) {
            val cookies = loadCookies(httpUrl)
            val sb = StringBuffer()
            if (!cookies.isEmpty()) {
                cookies.forEach {
                    sb.append(it.toString()).append(";")
                }
                return sb.toString()
            }
        }
        // Both an unparsable url and an empty cookie list give "".
        return ""
    }


    /**
     * 加载本地 cookies
     */
    @JvmStatic
    fun loadCookies(url: HttpUrl): List<Cookie> {
        // chromium的cookie
        val chromeiumCookieString = CookieManager.getInstance().getCookie(url.host())
        // The WebView string is used only at 100 characters or more; anything shorter falls
        // through to the SharedPreferences copy.
        if (!chromeiumCookieString.isNullOrEmpty() && chromeiumCookieString.length >= 100) {
            val cookiesStr: MutableList<String> = ArrayList()
            if (chromeiumCookieString.contains(";")) { //如果 chromeiumCookieString 包含 ;，拆是多个
                cookiesStr.addAll(chromeiumCookieString.split(";"))
            } else {
                cookiesStr.add(chromeiumCookieString)
            }
            val cookies: MutableList<Cookie> = ArrayList()
            // Pieces that Cookie.parse rejects are dropped; this path never touches
            // SharedPreferences.
            cookiesStr.forEach {
                val parse = Cookie.parse(url, it)
                if (parse != null) {
                    cookies.add(parse)
                }
            }
            return cookies
        }
        // SP 中的 cookie
        val app = BaseApp.appContext
        val sharedPreferences = app.getSharedPreferences(SHARED_PREFERENCE_COOKIE, Context.MODE_PRIVATE)
        val cookies: MutableList<Cookie> = ArrayList()
        // Each value should be a stored Cookie.toString(); non-string values are skipped.
        val map = sharedPreferences.all
        if (map != null) {
            for (key in map.keys) {
                val cookieStr = map[key]
                if (cookieStr is String) {
                    val tempCookieStr: String = "$key=$cookieStr"
                    val cookie = Cookie.parse(url, cookieStr)
                    // Keeps only cookies whose domain equals the url's host exactly, so one saved
                    // for a parent domain is skipped.
                    if (cookie != null && TextUtils.equals(cookie.domain(), url.host())) {
                        cookies.add(cookie)
                    }
                }
            }
        }
        // Found cookies are copied into the WebView store and rewritten in SharedPreferences.
        if (!cookies.isEmpty()) {
            saveCookies(BaseApp.appContext, cookies)
        }
        return cookies
    }

    /**
     * Fails with a NullPointerException while cookieJar is unassigned.
     */
    @JvmStatic
    fun getCookieJar(): CookieJar {
        return cookieJar!!
    }



    /**
     * 是否有除了指定字段以外的cookie
     */
    @JvmStatic
    fun hasOtherCookies(url: HttpUrl?, ignoreCookieName: String): Boolean {
        // True when loadCookies yields at least one cookie with another name; a null url gives
        // false.
        if (url != null) {
            val cookies: MutableList<Cookie> = ArrayList()
            loadCookies(url).forEach { it ->
                if (!TextUtils.equals(ignoreCookieName, it.name())) {
                    cookies.add(it)
                }
            }
            return !cookies.isEmpty()
        }
        return false
    }
    /**
     * 保存cookie
     * @param context
     * @param cookies cookies
     */
    private fun saveCookies(context: Context, cookies: List<Cookie>) {
        // Each cookie is set in the WebView under its domain and in SharedPreferences under its
        // name, so two cookies with one name leave only the later entry; one flush persists the
        // WebView store.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookies.forEach {
            cookieManager.setCookie(it.domain(), it.toString())
            saveCookieToSP(context, it.name(), it.toString())
        }
        cookieManager.flush()
    }
    /**
     * 存储 cookie 到SP中
     * @param context
     * @param cacheKey
     * @param cookie
     */
    private fun saveCookieToSP(context: Context, cacheKey: String, cookie: String) {
        // Each call opens its own editor, and apply() writes asynchronously.
        context.getSharedPreferences(SHARED_PREFERENCE_COOKIE, Context.MODE_PRIVATE).edit().apply {
            putString(cacheKey, cookie)
            apply()
        }
    }
}
