/*
 * Stores cookie strings in a private preferences file keyed by cookie name, and rebuilds OkHttp
 * cookies for a request URL from every stored entry. Writes use apply, so they reach disk
 * asynchronously.
 */
package quaralix.esaipay.com.app.util

import android.content.Context
import android.text.TextUtils

import okhttp3.Cookie
import okhttp3.HttpUrl

object SupportCookieManagerUtils {
    private const val preferencesName = "esaipay_cookie"

    @JvmStatic
    fun getCookies(context: Context, url: HttpUrl): List<Cookie> {
        val sharedPreferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
        val list = ArrayList<Cookie>()
        val all = sharedPreferences.all
        // Entries that are not strings are skipped, and strings that fail to parse give null and
        // are dropped.
        all?.keys?.forEach { key ->
            (all[key] as? String)?.let {
                // only the cookie name is logged, never its value
                LogUtil.d(key)
                val cookie = Cookie.parse(url, it)
                // The host match is exact, so a cookie stored for example.com is not returned for
                // api.example.com. Expired cookies stay stored but are filtered out here.
                if (cookie != null && TextUtils.equals(cookie.domain(), url.host())
                    && cookie.expiresAt() > System.currentTimeMillis()) {
                    list.add(cookie)
                }
            }
        }
        return list
    }

    @JvmStatic
    fun getCookieStr(context: Context, cookieName: String?): String? {
        return getBySharedPreferences(context, cookieName)
    }

    @JvmStatic
    fun saveCookie(context: Context, cookieName: String?, cookieString: String?) {
        saveToSharedPreferences(context, cookieName, cookieString)
    }

    private fun saveToSharedPreferences(context: Context, key: String?, value: String?) {
        val editor = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit()
        editor.putString(key, value)
        editor.apply()
    }

    private fun getBySharedPreferences(context: Context, key: String?): String? {
        // A missing name returns "" rather than null.
        return context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).getString(key, "")
    }

    @JvmStatic
    fun cleanAll(context: Context) {
        // Removes every stored cookie, including ones that have not yet expired.
        context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit().clear().apply()
    }
}
