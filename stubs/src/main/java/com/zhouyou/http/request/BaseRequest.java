// Stand-in for RxEasyHttp's BaseRequest (not served here): URL, headers and parameters of one request, sent over the shared OkHttp client.
package com.zhouyou.http.request;

import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.HttpException;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest> {
    private static final Gson GSON = new Gson();

    protected final String url;
    protected final HttpHeaders headers = new HttpHeaders();
    protected final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();

    protected BaseRequest(String url) {
        this.url = url;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R removeHeader(String key) {
        headers.headersMap.remove(key);
        return (R) this;
    }

    public R params(String key, String value) {
        if (key != null && value != null) {
            urlParamsMap.put(key, value);
        }
        return (R) this;
    }

    /** Builds the OkHttp request for this method and body. */
    protected abstract Request buildRequest(HttpUrl url, okhttp3.Headers headers);

    protected HttpUrl resolveUrl() {
        HttpUrl absolute = HttpUrl.parse(url);
        if (absolute != null) {
            return absolute;
        }
        String base = EasyHttp.getBaseUrl();
        HttpUrl baseUrl = base == null ? null : HttpUrl.parse(base);
        if (baseUrl == null) {
            throw new IllegalStateException("EasyHttp base URL is not set");
        }
        HttpUrl resolved = baseUrl.resolve(url);
        if (resolved == null) {
            throw new IllegalArgumentException("Bad URL: " + url);
        }
        return resolved;
    }

    /** Sends the request on an I/O thread; the callback hears about it on the main thread. */
    public <T> Disposable execute(CallBack<T> callBack) {
        Type type = callBack.getType();
        DisposableObserver<T> observer = new DisposableObserver<T>() {
            @Override
            protected void onStart() {
                callBack.onStart();
            }

            @Override
            public void onNext(T t) {
                callBack.onSuccess(t);
            }

            @Override
            public void onError(Throwable e) {
                callBack.onError(ApiException.handleException(e));
            }

            @Override
            public void onComplete() {
                callBack.onCompleted();
            }
        };
        Observable.fromCallable(() -> (T) convert(call(), type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return observer;
    }

    private String call() throws Exception {
        okhttp3.Headers.Builder hb = new okhttp3.Headers.Builder();
        for (Map.Entry<String, String> e : headers.headersMap.entrySet()) {
            hb.set(e.getKey(), e.getValue());
        }
        Request request = buildRequest(resolveUrl(), hb.build());
        try (Response response = EasyHttp.getOkHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful()) {
                MediaType type = body == null ? null : body.contentType();
                ResponseBody copy = ResponseBody.create(type, body == null ? new byte[0] : body.bytes());
                throw new HttpException(retrofit2.Response.error(copy, response));
            }
            return body == null ? "" : body.string();
        }
    }

    /**
     * The whole body is parsed as T here. The library instead reads a code/msg/data envelope,
     * hands over only data, and reports a failure when the code is not the success one.
     */
    private static Object convert(String json, Type type) {
        if (type == String.class || type == Object.class) {
            return json;
        }
        Object value = GSON.fromJson(json, type);
        if (value == null) {
            throw new NullPointerException("Empty response for " + type);
        }
        return value;
    }
}
