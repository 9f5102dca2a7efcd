/*
 * Builds and holds one shared OkHttpClient and turns parameter maps into query strings or form
 * bodies. init must run before getClient, which throws otherwise, and init calls after the first
 * one do nothing. The optional block receives the configured builder before build, so callers can
 * add to the defaults.
 */
package quaralix.esaipay.com.app.util

import android.content.Context

import java.io.File
import java.net.URLEncoder
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.FormBody
import okhttp3.OkHttpClient

object OkHttpUtils {

    //缓存目录
    var CACHE_DIRECTORY: String = "_http_cache"
    //缓存大小(32MB)
    private const val CACHE_SIZE = 32 * 1024 * 1024

    //超时参数
    private const val CONNECT_TIME_OUE = 20
    private const val READ_TIME_OUT = 20
    private const val WRITE_TIME_OUT = 20

    //请求缓存
    const val CACHE_CONTROL_NETWORK = "public,max-age=0"
    //仅显示缓存
    const val CACHE_CONTROL_ONLY_CACHED = "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 28
    //缓存header
    const val CACHE_CONTROL = "Cache-Control"
    const val PRAGMA = "Pragma"
    //user-agent
    const val USER_AGENT = "User-Agent"


    //OkhttpClient
    private var client: OkHttpClient? = null

    fun getClient(): OkHttpClient {
        return client ?: throw RuntimeException("Please on application init()!")
    }

    /**
     * 初始化
     */
    fun init(context: Context, block: ((OkHttpClient.Builder) -> Unit)? = null) {
        if (client == null) {
            // Checked again inside the lock so that concurrent first calls build only one client.
            synchronized(OkHttpUtils::class) {
                if (client == null) {
                    //初始化ExecutorService
                    val dispatcher = Dispatcher(Executors.newFixedThreadPool(20))
                    dispatcher.maxRequests = 20
                    dispatcher.maxRequestsPerHost = 1
                    // The cache directory is replaced by one under the app's cache dir, and the
                    // cache holds up to 32 * 1024 * 1024 = 33,554,432 bytes.
                    CACHE_DIRECTORY = context.cacheDir.absolutePath + File.separator + "_http_cache"
                    val cacheDirectory = File(CACHE_DIRECTORY)
                    val cache = Cache(cacheDirectory, CACHE_SIZE.toLong())

                    // All three timeouts are 20 seconds, and the pool keeps up to 100 idle
                    // connections for 30 seconds each.
                    val builder = OkHttpClient.Builder()
                            .dispatcher(dispatcher)
                            .cache(cache)
                            .connectTimeout(CONNECT_TIME_OUE.toLong(), TimeUnit.SECONDS)
                            .writeTimeout(WRITE_TIME_OUT.toLong(), TimeUnit.SECONDS)
                            .readTimeout(READ_TIME_OUT.toLong(), TimeUnit.SECONDS)
                            .connectionPool(ConnectionPool(100, 30, TimeUnit.SECONDS))

                    block?.invoke(builder)

                    client = builder.build()
                }
            }
        }
    }


    /**
     * get请求参数
     */
    fun getGetParams(params: Map<String, Any?>): String {
        // Keys and values are URL-encoded as UTF-8, and a null value leaves its key out. For example,
        // {a=1, b=null, c="x y"} gives "a=1&c=x+y&", which includes the trailing '&'.
        val stringBuilder = StringBuilder()
        for ((key, value) in params) {
            if (value == null) continue
            stringBuilder.append(URLEncoder.encode(key, "UTF-8")).append("=")
                    .append(URLEncoder.encode(value.toString(), "UTF-8")).append("&")
        }
        return stringBuilder.toString()
    }

    /**
     * Post请求参数
     */
    fun getPostParams(params: Map<String, Any>): FormBody {
        val builder = FormBody.Builder()
        for ((key, value) in params) {
            // Every value goes through toString(), and FormBody.Builder does the URL encoding.
            builder.add(key, value.toString())
        }
        return builder.build()
    }
}
