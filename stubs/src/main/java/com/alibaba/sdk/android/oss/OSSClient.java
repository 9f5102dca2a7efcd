// Stand-in for Alibaba Cloud OSS SDK (not served here): uploads with a real signed HTTP PUT (OkHttp) to the
// endpoint the credentials name (path-style for IP/localhost endpoints, e.g. the stand-in server), on a worker thread.
package com.alibaba.sdk.android.oss;

import android.content.Context;
import android.util.Base64;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OSSClient {
    private final String endpoint;
    private final OSSStsTokenCredentialProvider credentials;
    private final ClientConfiguration conf;
    private final OkHttpClient http;
    private final ExecutorService executor;

    /**
     * The SDK accepts any OSSCredentialProvider; this stub takes only
     * OSSStsTokenCredentialProvider. The context is ignored here, and a null provider sends the
     * PUT with no Authorization header.
     */
    public OSSClient(Context context, String endpoint, OSSStsTokenCredentialProvider credentialProvider, ClientConfiguration conf) {
        if (endpoint == null || endpoint.trim().isEmpty()) throw new IllegalArgumentException("endpoint can not be null");
        this.endpoint = endpoint.trim();
        this.credentials = credentialProvider;
        this.conf = conf == null ? new ClientConfiguration() : conf;
        this.http = new OkHttpClient.Builder()
                .connectTimeout(this.conf.getConnectionTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(this.conf.getSocketTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(this.conf.getSocketTimeout(), TimeUnit.MILLISECONDS)
                .build();
        this.executor = Executors.newFixedThreadPool(this.conf.getMaxConcurrentRequest(), r -> {
            Thread t = new Thread(r, "oss-upload");
            t.setDaemon(true);
            return t;
        });
    }

    /**
     * The SDK's asyncPutObject returns an OSSAsyncTask that can cancel the upload or wait on it.
     * This stub returns nothing, so a queued or running upload cannot be cancelled or awaited.
     */
    public void asyncPutObject(PutObjectRequest request, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        executor.execute(() -> {
            ClientException lastClient = null;
            for (int attempt = 0; attempt <= conf.getMaxErrorRetry(); attempt++) {
                try {
                    PutObjectResult result = putObject(request);
                    if (callback != null) callback.onSuccess(request, result);
                    return;
                } catch (ServiceException e) {
                    if (callback != null) callback.onFailure(request, null, e);
                    return;
                } catch (ClientException e) {
                    lastClient = e;
                }
            }
            if (callback != null) callback.onFailure(request, lastClient, null);
        });
    }

    public PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException {
        File file = new File(request.getUploadFilePath());
        if (!file.isFile()) throw new ClientException("File not exist: " + request.getUploadFilePath());
        boolean hasScheme = endpoint.startsWith("http://") || endpoint.startsWith("https://");
        String host = hasScheme ? endpoint.substring(endpoint.indexOf("://") + 3) : endpoint;
        if (host.endsWith("/")) host = host.substring(0, host.length() - 1);
        String bareHost = host.contains(":") ? host.substring(0, host.indexOf(':')) : host;
        boolean pathStyle = bareHost.equals("localhost") || bareHost.matches("[0-9.]+");
        // a bare IP/localhost endpoint (a local server) is plain http; other bare endpoints are https as in the SDK
        String scheme = hasScheme ? endpoint.substring(0, endpoint.indexOf("://")) : pathStyle ? "http" : "https";
        String resource = "/" + request.getBucketName() + "/" + request.getObjectKey();
        String url = pathStyle ? scheme + "://" + host + resource
                : scheme + "://" + request.getBucketName() + "." + host + "/" + request.getObjectKey();

        ObjectMetadata meta = request.getMetadata() == null ? new ObjectMetadata() : request.getMetadata();
        String contentType = meta.getContentType() == null ? "application/octet-stream" : meta.getContentType();
        SimpleDateFormat fmt = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        fmt.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = fmt.format(new Date());

        Request.Builder b = new Request.Builder().url(url).put(RequestBody.create(MediaType.parse(contentType), file))
                .header("Date", date).header("Content-Type", contentType);
        Map<String, String> ossHeaders = new TreeMap<>();
        for (Map.Entry<String, Object> e : meta.getRawMetadata().entrySet()) {
            if (e.getKey().equalsIgnoreCase("Content-Type")) continue;
            b.header(e.getKey(), String.valueOf(e.getValue()));
            if (e.getKey().toLowerCase(Locale.US).startsWith("x-oss-")) ossHeaders.put(e.getKey().toLowerCase(Locale.US), String.valueOf(e.getValue()));
        }
        if (credentials != null) {
            if (credentials.getSecurityToken() != null) {
                b.header("x-oss-security-token", credentials.getSecurityToken());
                ossHeaders.put("x-oss-security-token", credentials.getSecurityToken());
            }
            StringBuilder toSign = new StringBuilder("PUT\n\n").append(contentType).append('\n').append(date).append('\n');
            for (Map.Entry<String, String> e : ossHeaders.entrySet()) toSign.append(e.getKey()).append(':').append(e.getValue()).append('\n');
            toSign.append(resource);
            b.header("Authorization", "OSS " + credentials.getAccessKeyId() + ":" + sign(credentials.getSecretKeyId(), toSign.toString()));
        }
        try (Response response = http.newCall(b.build()).execute()) {
            String requestId = response.header("x-oss-request-id");
            if (!response.isSuccessful()) {
                String body = response.body() == null ? "" : response.body().string();
                // The SDK parses the XML error body for its error code, message and host id. Here,
                // the error code is the HTTP status as text, the host id is the endpoint host, and
                // the body is passed in raw.
                throw new ServiceException(response.code(), "PUT " + url + " answered " + response.code(), String.valueOf(response.code()), requestId, host, body);
            }
            return new PutObjectResult(response.code(), response.header("ETag"), requestId);
        } catch (IOException e) {
            throw new ClientException(e.getMessage(), e);
        }
    }

    private static String sign(String secret, String data) throws ClientException {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(String.valueOf(secret).getBytes("UTF-8"), "HmacSHA1"));
            return Base64.encodeToString(mac.doFinal(data.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new ClientException("sign failed", e);
        }
    }
}
