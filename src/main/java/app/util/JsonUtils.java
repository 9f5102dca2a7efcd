/*
 * Wraps one shared Gson: fromJson logs any parse exception together with the input and returns
 * null instead of throwing, so callers must check for null.
 */
package app.util;

import android.util.Log;

import com.google.gson.Gson;

public class JsonUtils {

    public static Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> classOfT) {
        T t = null;
        try {
            t = gson.fromJson(json, classOfT);
        } catch (Exception e) {
            Log.i("JsonUtil", "解析json数据时出现异常\njson = " + json, e);
        }
        return t;
    }

    public static String toJson(Object value) {
        return gson.toJson(value);
    }
}
