/*
 * Keeps cookies in step between the WebView CookieManager, SupportCookieManagerUtils and an OkHttp
 * CookieJar. Reads go to the WebView CookieManager first and fall back to
 * SupportCookieManagerUtils, copying any fallback hits back into the WebView. Writes through
 * saveCookie go to both stores and are then flushed. init must run before getPersistentCookieJar
 * or saveCookieValue, because the jar is only created there.
 */
package quaralix.esaipay.com.app.util

import android.content.Context
import android.os.Build
import android.text.TextUtils

import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

import quaralix.esaipay.com.app.App
import quaralix.esaipay.com.app.cookie.SyncCookieJar

object HttpCookieUtils {

    private var persistentCookieJar: CookieJar? = null
    const val ROBOT_COOKIE_NAME = "TurnRightSession"
    const val REQUEST_CODE_ROBOT_VERIFY = 2007
    var IS_ROBOT_VERIFYING = false


    @JvmStatic
    fun init(context: Context?) {
        persistentCookieJar = SyncCookieJar()
    }

    @JvmStatic
    fun getPersistentCookieJar(): CookieJar {
        // Throws a NullPointerException if init has not been called yet.
        return persistentCookieJar!!
    }

    @JvmStatic
    fun cleanAllCookie() {
        val cookieManager = CookieManager.getInstance()
        // From Lollipop on, flush() persists the removal; older releases need a CookieSyncManager
        // instance created before getInstance().sync() can be used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeAllCookie()
            cookieManager.removeSessionCookie()
            cookieManager.flush()
        } else {
            CookieSyncManager.createInstance(App.getContext())
            cookieManager.removeAllCookie()
            cookieManager.removeSessionCookie()
            CookieSyncManager.getInstance().sync()
        }
    }

    @JvmStatic
    fun cleanAllCookieIgnoreCookieByName(httpUrl: HttpUrl?, ignoreCookieName: String?) {
        var ignoreCookie: Cookie? = null
        httpUrl?.let {
            // If several cookies share the name, the last one wins.
            getCookies(it).forEach { cookie ->
                if (TextUtils.equals(ignoreCookieName, cookie.name())) {
                    ignoreCookie = cookie
                }
            }
        }
        // Both stores are wiped before the kept cookie is written back through saveCookie, so only
        // that cookie survives.
        cleanAllCookie()
        SupportCookieManagerUtils.cleanAll(App.getContext())
        if (ignoreCookie != null) {
            saveCookie(App.getContext(), listOf(ignoreCookie!!))
        }
    }

    @JvmStatic
    fun saveCookieValue(url: String, cookieName: String, cookieValue: String) {
        val httpUrl = HttpUrl.parse(url)
        httpUrl?.let {
            val cookie = Cookie.Builder()
                    .name(cookieName)
                    .value(cookieValue)
                    .domain(it.host())
                    .path("/")
                    .build() //没有设置有效期
            // The cookie goes only into the OkHttp jar, not the WebView store, and without an
            // expiry OkHttp treats it as non-persistent.
            getPersistentCookieJar().saveFromResponse(httpUrl, listOf(cookie))
        }
    }

    @JvmStatic
    fun getCookies(url: HttpUrl): List<Cookie> {
        var cookieStr = CookieManager.getInstance().getCookie(url.host())

        // An empty WebView result falls back to SupportCookieManagerUtils, and what it finds is
        // copied into the WebView so later lookups hit the first store.
        if (TextUtils.isEmpty(cookieStr)) {
            //兜底方案
            val list = SupportCookieManagerUtils.getCookies(App.getContext(), url)
            if (list.isNotEmpty()) {
                saveCookie(App.getContext(), list)
            }
            return list
        } else {
            //主动转换
            return parseCookiesByCookieManager(url, cookieStr)
        }
    }

    @JvmStatic
    fun parseCookiesByCookieManager(url: HttpUrl, cookieStr: String?): List<Cookie> {
        return cookieStr?.let {
            val list = mutableListOf<String>()
            val cookieList = mutableListOf<Cookie>()
            // Entries are split on ';' and each is parsed against the URL by OkHttp's
            // Cookie.parse; entries it rejects are dropped, and a null string gives an empty list.
            if (cookieStr.contains(";")) {
                list.addAll(it.split(";"))
            } else {
                list.add(it)
            }
            list.forEach { cookie ->
                val parseCookie = Cookie.parse(url, cookie)
                if (parseCookie != null) {
                    cookieList.add(parseCookie)
                }
            }
            return cookieList
        } ?: run {
            return emptyList()
        }
    }

    @JvmStatic
    fun getCookies(url: String): String {
        val httpUrl = HttpUrl.parse(url)
        httpUrl?.let {
            val cookies = getCookies(it)
            val buffer = StringBuffer()
            if (cookies.isNotEmpty()) {
                for (cookie in cookies) {
                    // Each cookie is written with its full toString(), attributes included,
                    // followed by ';'; an unparsable URL or no cookies gives an empty string.
                    buffer.append(cookie.toString()).append(";")
                }
                return buffer.toString()
            }
        }
        return ""
    }

    @JvmStatic
    fun saveCookie(context: Context, cookieList: List<Cookie>?) {
        if (cookieList != null) {
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            for (cookie in cookieList) {
                // Each cookie is set in the WebView under its domain and mirrored into
                // SupportCookieManagerUtils keyed by name; a null list does nothing.
                cookieManager.setCookie(cookie.domain(), cookie.toString())
                SupportCookieManagerUtils.saveCookie(context, cookie.name(), cookie.toString())
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.flush();
            } else {
                CookieSyncManager.createInstance(context)
                CookieSyncManager.getInstance().sync()
            }
        }
    }

    @JvmStatic
    fun hasCookie(httpUrl: HttpUrl?, ignoreCookieName: String): Boolean {
        httpUrl?.let {
            val cookies = HttpCookieUtils.getCookies(httpUrl)
            val filterCookies = mutableListOf<Cookie>()
            cookies.forEach {
                if (!TextUtils.equals(ignoreCookieName, it.name())) {
                    filterCookies.add(it)
                }
            }
            return filterCookies.isNotEmpty()
        }
        return false
    }
}
