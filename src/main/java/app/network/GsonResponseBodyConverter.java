/*
 * Turns a response body into the requested type, and treats a top-level JSON object whose code is
 * not "0" as an API error. The text is read once and its first value is tokenized to tell an
 * object from an array. Only objects go through the code check before Gson parses the full text
 * with the stored Type; the TypeAdapter argument is not kept.
 */
package app.network;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import quaralix.esaipay.com.app.base.ApiException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Converter;

public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public Type type;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> typeAdapter, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody responseBody) throws IOException {
        Object result = null;
        String message = null;
        String code = "";
        try {
            String json = responseBody.string();
            // Any other top-level value, such as a bare string or number, leaves result null, so
            // null is returned.
            Object nextValue = new JSONTokener(json).nextValue();
            if (nextValue instanceof JSONObject) {
                JSONObject jsonObject = new JSONObject(json);
                // Objects without a code, or with code "0", are parsed; any other code is an API error.
                if (!jsonObject.has("code") || jsonObject.getString("code").equals("0")) {
                    result = this.gson.fromJson(json, this.type);
                } else {
                    if (jsonObject.has("msg")) {
                        message = jsonObject.getString("msg");
                    }
                    if (jsonObject.has("result")) {
                        message = jsonObject.getString("result");
                    }
                    if (jsonObject.has("code")) {
                        code = jsonObject.getString("code");
                    }
                    // The data value goes into the exception when present; otherwise an empty
                    // string is passed.
                    if (jsonObject.has("data")) {
                        throw new ApiException(code, jsonObject.get("data"), message, json);
                    }
                    throw new ApiException(code, "", message, json);
                }
            } else if (nextValue instanceof JSONArray) {
                result = this.gson.fromJson(json, this.type);
            }
            return (T) result;
        } catch (JsonSyntaxException | JSONException e) {
            throw new RuntimeException(e);
        } finally {
            responseBody.close();
        }
    }
}
