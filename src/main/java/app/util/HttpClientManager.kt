/*
 * Builds one shared OkHttpClient, with a 20-thread dispatcher, a disk cache under the app cache
 * directory, 20-second timeouts and a connection pool, and exposes it through client. client stays
 * null until initClient has run.
 */
package app.util

import android.content.Context
import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * okhttp client的初始化
 */
object HttpClientManager {
    /**
     * 32 * 1024 * 1024 = 33,554,432 bytes.
     */
    private const val MAX_CACHE_SIZE = 32 * 1024 * 1024L
    /**
     * Holds only a relative name until initClient replaces it with the absolute cache path.
     */
    var cacheDirPath: String = "_http_cache"
        private set
    var client: OkHttpClient? = null
        private set

    fun initClient(context: Context, configure: ((OkHttpClient.Builder) -> Unit)?) {
        // Checked twice, outside and inside the lock, so later calls return without rebuilding and
        // any configure passed after the first build is ignored.
        if (client == null) {
            synchronized(HttpClientManager::class.java) {
                if (client == null) {
                    //http线程池
                    val poolExecutor = Executors.newFixedThreadPool(20)
                    val dispatcher = Dispatcher(poolExecutor)
                    dispatcher.apply {
                        // Up to 20 requests run in total, but requests to the same host run one at
                        // a time.
                        maxRequests = 20
                        //总最大请求数/主机(或一个域名)
                        maxRequestsPerHost = 1
                    }
                    //设置缓存
                    cacheDirPath = context.cacheDir.absolutePath + File.separator + "_http_cache"
                    val cache = Cache(File(cacheDirPath), MAX_CACHE_SIZE)
                    OkHttpClient.Builder().apply {
                        dispatcher(dispatcher)
                        cache(cache)
                        val timeout = 20L
                        connectTimeout(timeout, TimeUnit.SECONDS)
                        writeTimeout(timeout, TimeUnit.SECONDS)
                        readTimeout(timeout, TimeUnit.SECONDS)
                        // Keeps at most 100 idle connections, each for up to 30 seconds.
                        connectionPool(ConnectionPool(100, 30, TimeUnit.SECONDS))
                        // Runs last, so the caller's configure can override any setting above.
                        configure?.invoke(this)
                    }.build().let { client = it }
                }
            }
        }
    }
}
