// Stand-in for RxEasyHttp's EasyHttp (not served here): global OkHttp setup (base URL, interceptors, cookies) and request factories.
package com.zhouyou.http;

import android.app.Application;

import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class EasyHttp {
    private static final EasyHttp INSTANCE = new EasyHttp();
    private static Application context;
    private static final OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS);
    private static OkHttpClient client;
    private String baseUrl;

    private EasyHttp() {
    }

    public static void init(Application app) {
        context = app;
    }

    /**
     * Unlike RxEasyHttp's getInstance, which throws when EasyHttp.init was not called first, this
     * stub hands out the instance without checking; here only getOkHttpClient checks.
     */
    public static EasyHttp getInstance() {
        return INSTANCE;
    }

    public static OkHttpClient.Builder getOkHttpClientBuilder() {
        synchronized (EasyHttp.class) {
            client = null;
        }
        return okHttpClientBuilder;
    }

    /** The client built from the shared builder; rebuilt after the builder was handed out again. */
    public static OkHttpClient getOkHttpClient() {
        if (context == null) {
            throw new IllegalStateException("Call EasyHttp.init(app) in the Application first");
        }
        synchronized (EasyHttp.class) {
            if (client == null) {
                client = okHttpClientBuilder.build();
            }
            return client;
        }
    }

    public static String getBaseUrl() {
        return INSTANCE.baseUrl;
    }

    public EasyHttp setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public EasyHttp addInterceptor(Interceptor interceptor) {
        getOkHttpClientBuilder().addInterceptor(interceptor);
        return this;
    }

    public EasyHttp addNetworkInterceptor(Interceptor interceptor) {
        getOkHttpClientBuilder().addNetworkInterceptor(interceptor);
        return this;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }
}
