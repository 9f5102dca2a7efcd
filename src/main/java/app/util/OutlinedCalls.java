/*
 * Static helpers, each standing for a short call sequence that callers use: they append to or
 * build StringBuilders, log an exception, add a header carrying the saved token, read or compare
 * EditText and TextView text, colour views from resources, and build small HashMaps. Several of
 * them change the builder or view they are given instead of returning a copy.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.SpanUtils;
import com.zhouyou.http.request.BaseRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * The app's outlined helpers (R8 moved these short call sequences out of their callers): string
 * building, error logging, the Authorization header, text checks and view colouring.
 */
public final class OutlinedCalls {

    private OutlinedCalls() {
    }

    /**
     * The builder is changed in place as well as turned into the returned string.
     */
    public static String appendToString(Object value, StringBuilder builder) {
        return builder.append(value).toString();
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder newBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String appendToString(StringBuilder builder, int value, String text) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }

    public static String concat(int value, String first, int value2, String second, int value3) {
        // The leading "" makes every + a string concatenation, so the ints are not summed first;
        // for example 1, ":", 2, ":", 3 gives "1:2:3".
        return "" + value + first + value2 + second + value3;
    }

    public static void logError(Exception exception, StringBuilder builder, String tag) {
        // The message is appended to the caller's builder, so the builder should hold only the
        // prefix when passed in; a null message appends "null".
        builder.append(exception.getMessage());
        Log.e(tag, builder.toString());
    }

    /** Adds the header whose value is the builder's text followed by the saved login token. */
    public static BaseRequest addTokenHeader(StringBuilder builder, BaseRequest request, String name) {
        // The builder usually holds the scheme prefix, so the header value becomes prefix + token.
        builder.append(OrderHelper.getToken());
        return request.headers(name, builder.toString());
    }

    /** Lets the refresh spinner travel down to 1/value of the screen height. */
    public static void setRefreshEndTarget(int value, SwipeRefreshLayout layout, boolean scale) {
        // Integer division on the screen height in pixels; for example value 3 on a 1920 px tall
        // screen gives an end target of 640 px. A value of 0 throws ArithmeticException.
        layout.setProgressViewEndTarget(scale, Resources.getSystem().getDisplayMetrics().heightPixels / value);
    }

    public static boolean isEmpty(EditText text) {
        return TextUtils.isEmpty(text.getText().toString());
    }

    /**
     * Unlike isEmpty, text made only of spaces counts as blank here.
     */
    public static boolean isBlank(EditText text) {
        return TextUtils.isEmpty(text.getText().toString().trim());
    }

    public static String trimmedText(EditText text) {
        return text.getText().toString().trim();
    }

    public static boolean hasText(TextView view, String text) {
        // Compares the given text with the view's text; the view's text is never null after
        // toString, so a null argument gives false.
        return TextUtils.equals(text, view.getText().toString());
    }

    public static boolean hasTrimmedText(TextView view, String text) {
        return TextUtils.equals(text, view.getText().toString().trim());
    }

    public static SpanUtils spanStartingWith(TextView view, String text) {
        SpanUtils utils = new SpanUtils(view);
        utils.append(text);
        return utils;
    }

    public static void setTextColor(Context context, int colorRes, TextView view) {
        view.setTextColor(context.getResources().getColor(colorRes));
    }

    public static void setBackgroundDrawable(Context context, int drawableRes, TextView view) {
        view.setBackgroundDrawable(context.getResources().getDrawable(drawableRes));
    }

    public static void colorText(Context context, int colorRes, TextView view) {
        view.setTextColor(context.getResources().getColor(colorRes));
    }

    public static void setBackgroundColor(Context context, int colorRes, TextView view) {
        view.setBackgroundColor(context.getResources().getColor(colorRes));
    }

    public static HashMap mapOf(String key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /**
     * If both keys are equal, the second value replaces the first and the map has one entry.
     */
    public static HashMap mapOf(String k1, Object v1, String k2, Object v2) {
        HashMap map = new HashMap();
        map.put(k1, v1);
        map.put(k2, v2);
        return map;
    }

    public static String formatNow(SimpleDateFormat format) {
        // The output follows the given format's own pattern and time zone.
        return format.format(new Date());
    }
}
