/*
 * Turns a failed HTTP call into the server's error payload: when an ApiException wraps a Retrofit
 * HttpException with an error body, the body text is parsed as JSON into BaseData or
 * BaseStringData. Every other case returns null, and a read or null error does too after printing
 * its trace, so callers must null-check.
 */
package quaralix.esaipay.com.app.util;

import app.util.JsonUtils;
import com.zhouyou.http.exception.ApiException;

import java.io.IOException;

import quaralix.esaipay.com.app.bean.BaseData;
import quaralix.esaipay.com.app.bean.BaseStringData;

import retrofit2.HttpException;

/**
 * 异常包装类
 */

public class ApiExceptionUtils {

    public static BaseData returnBaseData(ApiException e){
        if(e != null && e.getCause() != null) {
            if(e.getCause() instanceof HttpException) {
                HttpException httpException = (HttpException) e.getCause();
                // string() consumes the error body, and an OkHttp body can be read only once, so
                // only one of these methods should be used per exception.
                if(httpException.response() != null && httpException.response().errorBody() != null) {
                    try {
                        return JsonUtils.fromJson(httpException.response().errorBody().string(), BaseData.class);
                    }catch (IOException | NullPointerException ee) {
                        ee.printStackTrace();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Same path as returnBaseData, differing only in the target class.
     */
    public static BaseStringData returnBaseStringData(ApiException e){
        if(e != null && e.getCause() != null) {
            if(e.getCause() instanceof HttpException) {
                HttpException httpException = (HttpException) e.getCause();
                if(httpException.response() != null && httpException.response().errorBody() != null) {
                    try {
                        return JsonUtils.fromJson(httpException.response().errorBody().string(), BaseStringData.class);
                    }catch (IOException | NullPointerException ee) {
                        ee.printStackTrace();
                    }
                }
            }
        }
        return null;
    }
}
