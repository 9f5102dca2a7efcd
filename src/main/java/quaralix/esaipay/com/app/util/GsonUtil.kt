/*
 * Shares one lazily created Gson for JSON conversion and offers a quick check for text that looks
 * like a JSON object.
 */
package quaralix.esaipay.com.app.util

import android.text.TextUtils

import com.google.gson.Gson
import java.lang.reflect.Type

object GsonUtil {

    @JvmStatic
    val instance: Gson by lazy { Gson() }

    /**
     * Checks only the outer braces: "{x}" passes, while an array such as "[1]" fails.
     */
    fun isJson(text: String): Boolean {
        return !TextUtils.isEmpty(text) && text.startsWith("{") && text.endsWith("}")
    }

    @JvmStatic
    fun toJson(value: Any?): String = instance.toJson(value)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T = instance.fromJson(json, type)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T = instance.fromJson(json, type)
}
