/*
 * Creates one Gson instance on first use and returns it to every caller.
 */
package app.util

import com.google.gson.Gson

/**
 * Gson 的懒加载
 */
object GsonProvider {
    private val gsonLazy by lazy { Gson() }

    @JvmStatic
    fun getGson() = gsonLazy
}
