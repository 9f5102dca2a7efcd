// Stand-in for RxEasyHttp's GetRequest (not served here): a GET with the parameters in the query string.
package com.zhouyou.http.request;

import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request buildRequest(HttpUrl url, Headers headers) {
        HttpUrl.Builder b = url.newBuilder();
        for (Map.Entry<String, String> e : urlParamsMap.entrySet()) {
            b.addQueryParameter(e.getKey(), e.getValue());
        }
        return new Request.Builder().url(b.build()).headers(headers).get().build();
    }
}
