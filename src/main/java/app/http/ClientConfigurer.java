/*
 * Sets up an OkHttp client builder handed in through Kotlin's Function1.invoke: it installs the
 * CookieHelper cookie jar and adds three network interceptors that use the stored headers and app.
 */
package app.http;

import com.zhouyou.http.model.HttpHeaders;

import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

import quaralix.esaipay.com.app.App;

import quaralix.esaipay.com.app.interceptor.SupportHttpRedirectInterceptor;
import app.http.interceptor.RemoveAuthInterceptor;
import app.util.CookieHelper;

public final class ClientConfigurer implements Function1 {
    public final App app;
    public final HttpHeaders headers;

    @Override
    public final Object invoke(Object o) {
        // The argument must be an OkHttpClient.Builder, or the cast throws ClassCastException.
        OkHttpClient.Builder builder = (OkHttpClient.Builder) o;
        // OkHttp runs network interceptors in the order added, so HeaderInterceptor is the last to
        // touch the request before it is sent.
        builder.cookieJar(CookieHelper.getCookieJar())
                .addNetworkInterceptor(new SupportHttpRedirectInterceptor())
                .addNetworkInterceptor(new RemoveAuthInterceptor(headers))
                .addNetworkInterceptor(new HeaderInterceptor(app));
        return null;
    }

    public ClientConfigurer(App app, HttpHeaders headers) {
        this.app = app;
        this.headers = headers;
    }
}
