// Stand-in for RxEasyHttp's ApiException (not served here): maps a request failure to a code and message.
package com.zhouyou.http.exception;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

public class ApiException extends Exception {
    private final int code;
    private String message;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
        this.message = throwable.getMessage();
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        ApiException ex;
        if (e instanceof HttpException) {
            ex = new ApiException(e, ((HttpException) e).code());
            // RxEasyHttp takes an HttpException's message from the exception itself; this stub
            // instead prefers a non-empty "msg" string from the JSON error body, and uses the
            // exception's own message only when none is found.
            ex.message = serverMessage((HttpException) e);
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            ex = new ApiException(e, ERROR.PARSE_ERROR);
            ex.message = "解析错误";
        } else if (e instanceof ConnectException) {
            ex = new ApiException(e, ERROR.NETWORD_ERROR);
            ex.message = "连接失败";
        } else if (e instanceof SSLException) {
            ex = new ApiException(e, ERROR.SSL_ERROR);
            ex.message = "证书验证失败";
        } else if (e instanceof SocketTimeoutException) {
            ex = new ApiException(e, ERROR.TIMEOUT_ERROR);
            ex.message = "网络连接超时";
        } else if (e instanceof UnknownHostException) {
            ex = new ApiException(e, ERROR.UNKNOWNHOST_ERROR);
            ex.message = "无法解析该域名";
        } else if (e instanceof NullPointerException) {
            ex = new ApiException(e, ERROR.NULLPOINTER_EXCEPTION);
            ex.message = "NullPointerException";
        } else if (e instanceof ClassCastException) {
            ex = new ApiException(e, ERROR.CAST_ERROR);
            ex.message = "类型转换错误";
        } else {
            ex = new ApiException(e, ERROR.UNKNOWN);
            ex.message = "未知错误";
        }
        return ex;
    }

    /**
     * The server's own message for a refused request: the "msg" of the error body it answered with (as the library reports a server
     * error's message), else the HTTP status text. The body is read without being used up, so callers can still parse it.
     */
    private static String serverMessage(HttpException e) {
        try {
            okio.BufferedSource source = e.response().errorBody().source();
            source.request(Long.MAX_VALUE);
            com.google.gson.JsonElement body = com.google.gson.JsonParser.parseString(source.getBuffer().clone().readUtf8());
            com.google.gson.JsonElement msg = body.isJsonObject() ? body.getAsJsonObject().get("msg") : null;
            if (msg != null && msg.isJsonPrimitive() && !msg.getAsString().isEmpty()) {
                return msg.getAsString();
            }
        } catch (RuntimeException | java.io.IOException notAnEnvelope) {
            // not a JSON answer: the status text
        }
        return e.getMessage();
    }

    public static final class ERROR {
        public static final int UNKNOWN = 1000;
        public static final int PARSE_ERROR = 1001;
        public static final int NETWORD_ERROR = 1002;
        public static final int SSL_ERROR = 1005;
        public static final int TIMEOUT_ERROR = 1006;
        public static final int CAST_ERROR = 1008;
        public static final int NULLPOINTER_EXCEPTION = 1009;
        public static final int UNKNOWNHOST_ERROR = 1011;

        private ERROR() {
        }
    }
}
