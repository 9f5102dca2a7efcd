package quaralix.esaipay.com.app.util

import android.text.TextUtils

import com.google.gson.Gson

object GsonUtil {

    @JvmStatic
    val instance: Gson by lazy { Gson() }

    /**
     * Checks only the outer braces: a JSON array returns false, and malformed text between braces
     * returns true.
     */
    fun isJson(str: String): Boolean {
        return !TextUtils.isEmpty(str) && str.startsWith("{") && str.endsWith("}")
    }
}
