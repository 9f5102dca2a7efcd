/*
 * Network interceptor that rebuilds each outgoing request with client headers: a device-info
 * User-Agent, a fixed client id, the current epoch milliseconds and the app version name, then
 * passes it down the chain.
 */
package app.http;

import java.io.IOException;
import java.text.SimpleDateFormat;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import quaralix.esaipay.com.app.App;
import quaralix.esaipay.com.app.BaseApp;

import app.util.AppHelper;

public final class HeaderInterceptor implements Interceptor {
    public final App app;

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // header() replaces any existing value with the same name instead of adding a second one.
        Request.Builder builder = chain.request()
                .newBuilder()
                .header("User-Agent", AppHelper.getDeviceInfo(app))
                .header("X-CLIENT-ID", "Android_SF");
        ThreadLocal<SimpleDateFormat> dateFormats = new ThreadLocal<>();
        Request request = builder
                .header("X-TIMESTAMP", "" + System.currentTimeMillis())
                .header("X-APP-VERSION", AppHelper.getVersionName(BaseApp.appContext))
                .build();
        return chain.proceed(request);
    }

    public HeaderInterceptor(App app) {
        this.app = app;
    }
}
