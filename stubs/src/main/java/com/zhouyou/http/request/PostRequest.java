// Stand-in for RxEasyHttp's PostRequest (not served here): a POST with a custom, JSON, multipart or form body.
package com.zhouyou.http.request;

import com.zhouyou.http.body.ProgressResponseCallBack;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class PostRequest extends BaseRequest<PostRequest> {
    private RequestBody requestBody;
    private String json;
    private final LinkedHashMap<String, FilePart> fileParams = new LinkedHashMap<>();

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest requestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return this;
    }

    public PostRequest upJson(String json) {
        this.json = json;
        return this;
    }

    public PostRequest params(String key, File file, String fileName, ProgressResponseCallBack callBack) {
        if (key != null && file != null) {
            // A second file under the same key replaces the first here, whereas RxEasyHttp's
            // HttpParams keeps a list of files for each key and uploads all of them.
            fileParams.put(key, new FilePart(file, fileName == null ? file.getName() : fileName, callBack));
        }
        return this;
    }

    @Override
    protected Request buildRequest(HttpUrl url, Headers headers) {
        RequestBody body;
        if (requestBody != null || json != null) {
            body = requestBody != null ? requestBody
                    : RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            HttpUrl.Builder b = url.newBuilder();
            for (Map.Entry<String, String> e : urlParamsMap.entrySet()) {
                b.addQueryParameter(e.getKey(), e.getValue());
            }
            url = b.build();
        } else if (!fileParams.isEmpty()) {
            MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : urlParamsMap.entrySet()) {
                mb.addFormDataPart(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, FilePart> e : fileParams.entrySet()) {
                FilePart p = e.getValue();
                mb.addFormDataPart(e.getKey(), p.fileName, p.body());
            }
            body = mb.build();
        } else {
            FormBody.Builder fb = new FormBody.Builder();
            for (Map.Entry<String, String> e : urlParamsMap.entrySet()) {
                fb.add(e.getKey(), e.getValue());
            }
            body = fb.build();
        }
        return new Request.Builder().url(url).headers(headers).post(body).build();
    }

    private static final class FilePart {
        final File file;
        final String fileName;
        final ProgressResponseCallBack callBack;

        FilePart(File file, String fileName, ProgressResponseCallBack callBack) {
            this.file = file;
            this.fileName = fileName;
            this.callBack = callBack;
        }

        RequestBody body() {
            String mime = java.net.URLConnection.guessContentTypeFromName(fileName);
            RequestBody raw = RequestBody.create(MediaType.parse(mime == null ? "application/octet-stream" : mime), file);
            if (callBack == null) {
                return raw;
            }
            return new RequestBody() {
                @Override
                public MediaType contentType() {
                    return raw.contentType();
                }

                @Override
                public long contentLength() throws IOException {
                    return raw.contentLength();
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    long total = contentLength();
                    BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                        long written;

                        @Override
                        public void write(Buffer source, long byteCount) throws IOException {
                            super.write(source, byteCount);
                            written += byteCount;
                            callBack.onResponseProgress(written, total, written == total);
                        }
                    });
                    raw.writeTo(counting);
                    counting.flush();
                }
            };
        }
    }
}
