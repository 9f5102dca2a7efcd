/*
 * Static helpers shared across screens, stateless apart from three shared objects: one preferences
 * file that the flag, string and phone-list helpers read and write, one date-time parser that the
 * deadline, timeout and countdown helpers use under a lock, and a weak map that lets showLoading
 * and dismissLoading keep track of one progress dialog per activity. Money, subtraction and number
 * text go through BigDecimal built from a double's decimal form. The error helpers turn a failed
 * request back into the server's JSON envelope. The generic-type helpers read view model and
 * service classes from a subclass's declared superclass, and many public methods simply forward to
 * one private implementation.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import app.util.OrderHelper;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import quaralix.esaipay.com.app.BaseApp;
import quaralix.esaipay.com.app.bean.BaseData;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.ui.activity.h5.H5Activity;

/**
 * The app's merged static helpers (R8 gathered them into this holder): money and phone text,
 * preferences, dp sizes, countdowns, request bodies, the loading dialog, the picture picker,
 * location clients, copy, dial and error parsing.
 */
public final class CommonUtils {

    /**
     * Name of the single preferences file that every put and get helper below reads and writes.
     */
    private static final String PREFS = "esaipay_worker";
    /**
     * SimpleDateFormat is not thread-safe, so this shared instance is used only inside the
     * synchronized block in parse.
     */
    private static final SimpleDateFormat DATE_TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    /**
     * Keyed weakly by activity, so an entry can be collected once its activity is gone; the dialog
     * is held weakly as well, so this map keeps neither of them alive.
     */
    private static final Map<Activity, WeakReference<Dialog>> LOADING = new WeakHashMap<>();
    /**
     * A plain Gson, so null map values are left out of JSON bodies and unknown fields are ignored
     * when error envelopes are parsed.
     */
    private static final Gson GSON = new Gson();

    private CommonUtils() {
    }

    // ---- login state and preferences ----

    /** Whether a worker is logged in (a legacy token, or the login info the session login saves). */
    public static boolean isLoggedIn() {
        // Either source is enough: a non-empty token or any saved user info counts as logged in.
        return !TextUtils.isEmpty(OrderHelper.getToken()) || OrderHelper.getUserInfo() != null;
    }

    /** The phone of the logged-in worker. */
    public static String getLoginPhone() {
        return OrderHelper.getPhone();
    }

    private static SharedPreferences prefs(Context context) {
        // MODE_PRIVATE keeps the file readable by this app only.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /** True while the stored flag is not yet set, i.e. the request may still be made. */
    public static boolean isFlagUnset(Context context, String key) {
        // The default of false makes a key that was never written count as unset, so this returns
        // true for it.
        return !prefs(context).getBoolean(key, false);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // A missing key gives an empty string rather than null, so callers can split or compare
        // the result without a null check.
        return prefs(context).getString(key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    /** Adds the current phone to the comma-separated list stored under the key. */
    private static void addPhoneTo(Context context, String key) {
        // A null context writes nothing.
        if (context == null) {
            return;
        }
        String phone = OrderHelper.getPhone();
        String saved = getString(context, key);
        // Duplicates are skipped: with "13800001111,13900002222" saved and the phone 13900002222,
        // the loop finds a match and nothing is written.
        for (String item : saved.split(",")) {
            if (TextUtils.equals(item, phone)) {
                return;
            }
        }
        // The first phone is stored alone; later ones are appended after a comma, e.g. adding
        // 13700003333 to the list above gives three entries.
        putString(context, key, TextUtils.isEmpty(saved) ? phone : saved + "," + phone);
    }

    /** Records that this worker has seen the receiving guide. */
    public static void markReceivingGuideSeen(Context context) {
        addPhoneTo(context, "key_string_isSeeReceivingGuide");
    }

    /** Records that this worker has seen the settlement guide. */
    public static void markSettlementGuideSeen(Context context) {
        addPhoneTo(context, "key_string_sawSettlementGuide");
    }

    /** Records that the phone registered here was just registered, so the auto-accept hint shows once. */
    public static void markPhoneRegistered(Context context) {
        addPhoneTo(context, "key_string_registerPhone");
    }

    /** Whether the current phone is in the list of phones registered on this device. */
    public static boolean isPhoneRegistered(Context context) {
        String saved = getString(context, "key_string_registerPhone");
        // The match is on whole comma-separated entries, so one phone that is a prefix of another
        // does not count.
        return !TextUtils.isEmpty(saved) && Arrays.asList(saved.split(",")).contains(OrderHelper.getPhone());
    }

    /** Whether a tip read at the given time (0 = never) was read today. */
    public static boolean wasReadToday(long readAt) {
        if (readAt <= 0) {
            return false;
        }
        // Both times are formatted to a calendar day in the device's time zone; a tip read at
        // 23:59 one day and checked just after midnight gives false.
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        return day.format(new Date(readAt)).equals(day.format(new Date()));
    }

    /** Remembers that the location permission guide was shown today. */
    public static void markLocationPermissionDialogShown(Context context) {
        if (context != null) {
            // The value is overwritten each time, so only the latest phone and day are kept, as
            // "phone,yyyy-MM-dd".
            putString(context, "key_string_locationPermissionDialog", OrderHelper.getPhone() + "," + new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
        }
    }

    /** Remembers that the notification guide was shown today. */
    public static void markNotificationDialogShown(Context context) {
        if (context != null) {
            // Same format as the location guide: "phone,yyyy-MM-dd", replacing any earlier value.
            putString(context, "key_string_notificationDialog", OrderHelper.getPhone() + "," + new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
        }
    }

    /** Reports an app event with its properties (written to the log here). */
    public static void reportEvent(String event, Map<String, String> properties) {
        Log.i("AppEvent", event + " " + properties);
    }

    // ---- money ----

    private static String money(BigDecimal value) {
        // HALF_UP to two places, and toPlainString never gives exponent notation; 2.345 becomes
        // "2.35".
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatMoney(double value) {
        // valueOf uses the double's shortest decimal text, so 2.345 stays 2.345 here, whereas new
        // BigDecimal(2.345) would hold the binary value just under it and round down to "2.34".
        return money(BigDecimal.valueOf(value));
    }

    public static String formatMoney(Double value) {
        // A null amount is shown as "0.00".
        return formatMoney(value == null ? 0d : value);
    }

    public static String formatMoney(int value) {
        return formatMoney((double) value);
    }

    public static String formatMoney(Integer value) {
        // A null amount is shown as "0.00".
        return formatMoney(value == null ? 0 : value);
    }

    public static String formatAmount(double value) {
        return formatMoney(value);
    }

    public static String formatAmount(Double value) {
        return formatMoney(value);
    }

    public static String formatPrice(double value) {
        return formatMoney(value);
    }

    /** Fen to yuan, e.g. 1250 gives "12.50". */
    public static String fenToYuan(long fen) {
        // Division by 100 always ends, so no rounding mode is needed before the scale; -5 fen
        // gives "-0.05".
        return money(BigDecimal.valueOf(fen).divide(BigDecimal.valueOf(100)));
    }

    /** A number as text without trailing zeros ("15.0" gives "15"); null stays null. */
    public static String stripTrailingZeros(String number) {
        if (number == null) {
            return null;
        }
        try {
            // toPlainString avoids exponent text after the zeros are stripped: "100.00" becomes
            // 1E+2 inside BigDecimal but is returned as "100", and " 1.500 " gives "1.5".
            return new BigDecimal(number.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            // Text that is not a number comes back unchanged, without the trim.
            return number;
        }
    }

    public static double parseDouble(String number) {
        if (TextUtils.isEmpty(number)) {
            // Null, empty and unparsable text all give 0, so a caller cannot tell them from a real
            // zero.
            return 0d;
        }
        try {
            return Double.parseDouble(number.trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    public static double subtract(double first, double second) {
        // Going through BigDecimal avoids binary drift: 0.3 minus 0.1 gives 0.2 here rather than
        // 0.19999999999999998.
        return BigDecimal.valueOf(first).subtract(BigDecimal.valueOf(second)).doubleValue();
    }

    public static double subtract(Double first, Double second) {
        // Null operands are treated as 0.
        return subtract(first == null ? 0d : first, second == null ? 0d : second);
    }

    public static double minus(double first, double second) {
        return subtract(first, second);
    }

    public static double minus(Double first, Double second) {
        return subtract(first, second);
    }

    // ---- text ----

    private static String digits(String phone) {
        // Only spaces are removed; dashes and other characters stay, and null becomes an empty
        // string.
        return phone == null ? "" : phone.replace(" ", "");
    }

    /** A phone as "138 0000 1234". */
    private static String spaced(String phone) {
        String p = digits(phone);
        // Only exactly 11 characters are grouped 3-4-4; any other length comes back with its
        // spaces removed and no grouping.
        if (p.length() != 11) {
            return p;
        }
        return p.substring(0, 3) + " " + p.substring(3, 7) + " " + p.substring(7);
    }

    public static String formatPhone(String phone) {
        return spaced(phone);
    }

    public static String spacePhone(String phone) {
        return spaced(phone);
    }

    public static String formatContactPhone(String phone) {
        return spaced(phone);
    }

    /** A phone with an extension ("13800001234转123") spaced for reading. */
    public static String formatExtensionPhone(String phone) {
        if (phone == null) {
            return "";
        }
        int at = phone.indexOf('转');
        // Only the first '转' splits; the part after it is kept as it is, while a part before it
        // that is not 11 characters long is returned without grouping.
        return at < 0 ? spaced(phone) : spaced(phone.substring(0, at)) + " 转 " + phone.substring(at + 1);
    }

    /** A phone hidden in the middle: "138****1234". */
    public static String maskPhone(String phone) {
        String p = digits(phone);
        // Fewer than 7 characters are returned as they are, spaces removed.
        if (p.length() < 7) {
            return p;
        }
        // The last four come from the end, so an 8-character value shows one character twice:
        // "12345678" gives "123****5678".
        return p.substring(0, 3) + "****" + p.substring(p.length() - 4);
    }

    /** The customer phone as shown in a list: an extension number as it is, a plain phone spaced. */
    public static String formatCustomerPhone(String phone, boolean isExtension) {
        return isExtension ? formatExtensionPhone(phone) : spaced(phone);
    }

    public static String formatClientPhone(String phone, boolean isExtension) {
        return formatCustomerPhone(phone, isExtension);
    }

    /** A name with all but the last character hidden: "张三" gives "*三". */
    public static String maskName(String name) {
        // Null gives an empty string and a single character is returned unmasked.
        if (TextUtils.isEmpty(name) || name.length() < 2) {
            return name == null ? "" : name;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < name.length() - 1; i++) {
            sb.append('*');
        }
        return sb.append(name.charAt(name.length() - 1)).toString();
    }

    public static String hideName(String name) {
        return maskName(name);
    }

    /** An id number with only its first and last character shown. */
    public static String maskIdNumber(String id) {
        // Values shorter than three characters are returned unmasked, with null becoming an empty
        // string; "ABCDE" gives "A***E".
        if (TextUtils.isEmpty(id) || id.length() < 3) {
            return id == null ? "" : id;
        }
        StringBuilder sb = new StringBuilder().append(id.charAt(0));
        for (int i = 1; i < id.length() - 1; i++) {
            sb.append('*');
        }
        return sb.append(id.charAt(id.length() - 1)).toString();
    }

    public static String trimAddress(String address) {
        return address == null ? "" : address.trim();
    }

    /** The minutes part of a timeout in minutes, two digits: 150 gives "30". */
    public static String formatMinutesPart(int timeoutMinutes) {
        // Only minutes past the full hour are kept; whole hours are dropped by the remainder.
        return String.format(Locale.CHINA, "%02d", timeoutMinutes % 60);
    }

    public static String formatMinutesPart(double timeoutMinutes) {
        // A fractional value is truncated first, so 90.9 is treated as 90 and gives "30".
        return formatMinutesPart((int) timeoutMinutes);
    }

    public static boolean containsProcess(String[] processes, String process) {
        // A null array or list gives false.
        return processes != null && Arrays.asList(processes).contains(process);
    }

    public static boolean containsProcess(List<String> processes, String process) {
        return processes != null && processes.contains(process);
    }

    public static boolean hasProcess(String[] processes, String process) {
        return containsProcess(processes, process);
    }

    public static boolean hasProcess(List<String> processes, String process) {
        return containsProcess(processes, process);
    }

    public static int colorOrDefault(int color, int defaultColor) {
        // Zero is treated as "no colour set", so a real colour value of 0 also falls back to the
        // default.
        return color != 0 ? color : defaultColor;
    }

    public static ArrayList<String> copyPics(List<String> pics) {
        // A shallow copy, so the caller can change it without touching the source list; null gives
        // an empty list.
        return pics == null ? new ArrayList<>() : new ArrayList<>(pics);
    }

    // ---- time ----

    private static long parse(String time) {
        // Empty text and unparsable text both become 0.
        if (TextUtils.isEmpty(time)) {
            return 0L;
        }
        try {
            synchronized (DATE_TIME) {
                // A 'T' between date and time is turned into a space, so both forms are parsed;
                // characters after the seconds are ignored by parse.
                return DATE_TIME.parse(time.replace('T', ' ')).getTime();
            }
        } catch (ParseException e) {
            return 0L;
        }
    }

    private static String remaining(long millis) {
        // A deadline that has passed or is exactly now shows as zeros instead of a negative time.
        if (millis <= 0) {
            return "00:00:00";
        }
        long seconds = millis / 1000;
        long days = seconds / 86400;
        // Days are split off before the hours: 90061000 ms is 90061 s, which is 1 day plus 3661 s,
        // and gives "1天01:01:01".
        String hms = String.format(Locale.CHINA, "%02d:%02d:%02d", (seconds % 86400) / 3600, (seconds % 3600) / 60, seconds % 60);
        return days > 0 ? days + "天" + hms : hms;
    }

    /** The time left from now until the deadline, both "yyyy-MM-dd HH:mm:ss". */
    public static String timeLeft(String now, String deadline) {
        // Each time is parsed separately, so a deadline before now gives "00:00:00".
        return remaining(parse(deadline) - parse(now));
    }

    /** Whether the last location upload (gpsTime) is at least five minutes before now. */
    public static boolean hasFiveMinutesPassed(String gpsTime, String now) {
        // A gap of exactly 300000 ms already counts as passed.
        return parse(now) - parse(gpsTime) >= 5 * 60 * 1000L;
    }

    public static Date atTimeOfDay(Date date, int hour, int minute, int second) {
        // Calendar.getInstance uses the device's time zone, so the date keeps its day there and
        // only the time is replaced.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        // Milliseconds are cleared so two results for the same day and time compare equal.
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /** The hours that can still be picked: today from the next hour, any other day all of them. */
    public static List<String> selectableHours(boolean today) {
        List<String> hours = new ArrayList<>();
        // Today at 09:15 the list runs from "10:00" to "23:00", 14 entries; from 23:00 on, today's
        // list is empty.
        int from = today ? Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1 : 0;
        for (int h = from; h < 24; h++) {
            hours.add(String.format(Locale.CHINA, "%02d:00", h));
        }
        return hours;
    }

    private static CountDownTimer countDown(TextView view, String prefix, String finishText, long millis) {
        if (millis <= 0) {
            // A deadline that has already passed shows the final text at once and returns null, so
            // callers get no timer to cancel.
            view.setText(finishText != null ? finishText : prefix + remaining(0));
            return null;
        }
        // Ticks every 1000 ms on the main looper; the anonymous timer holds the view until it
        // finishes or is cancelled.
        CountDownTimer timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long left) {
                view.setText(prefix + remaining(left));
            }

            @Override
            public void onFinish() {
                view.setText(finishText != null ? finishText : prefix + remaining(0));
            }
        };
        timer.start();
        return timer;
    }

    /** Counts down to the deadline with the prefix; the finish text shows at the end. */
    public static CountDownTimer countDownTo(TextView view, String prefix, String finishText, String deadline) {
        // The remaining time is measured against the device clock; an unparsable deadline parses
        // to 0 and so shows the final text at once.
        return countDown(view, prefix, finishText, parse(deadline) - System.currentTimeMillis());
    }

    public static CountDownTimer startCountDown(TextView view, String prefix, String finishText, String deadline) {
        return countDownTo(view, prefix, finishText, deadline);
    }

    public static CountDownTimer countDownTo(TextView view, String prefix, String deadline) {
        // Without a finish text the view ends on the prefix followed by "00:00:00".
        return countDown(view, prefix, null, parse(deadline) - System.currentTimeMillis());
    }

    public static CountDownTimer startCountDown(TextView view, String prefix, String deadline) {
        return countDownTo(view, prefix, deadline);
    }

    // ---- sizes ----

    public static int dpToPx(Context context, int dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel for positive sizes: 10 dp at
        // density 2.75 gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float dipToPx(Resources resources, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    public static int dipToPxInt(Resources resources, int dp) {
        // Unlike dpToPx this truncates: 10 dp at density 2.75 gives 27, not 28.
        return (int) dipToPx(resources, dp);
    }

    // ---- request bodies and errors ----

    public static RequestBody jsonBody(Map<String, ?> body) {
        // The map is serialised by the shared Gson and sent as UTF-8 JSON.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GSON.toJson(body));
    }

    public static RequestBody createJsonBody(Map<String, ?> body) {
        return jsonBody(body);
    }

    /** The multipart part "file" for the file at the path. */
    public static MultipartBody.Part filePart(String path) {
        File file = new File(path);
        // The form field is always "file" and the name sent is the last part of the path; the file
        // is not checked here, its content is read when the request body is written.
        return MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
    }

    public static MultipartBody.Part createFilePart(String path) {
        return filePart(path);
    }

    /** The server's JSON answer carried by the exception, or null when it carries none. */
    public static BaseData errorData(Throwable exception) {
        return fromError(exception, BaseData.class);
    }

    public static BaseStringData errorStringData(Throwable exception) {
        return fromError(exception, BaseStringData.class);
    }

    /** The server's error envelope: the body of the HTTP error behind the exception, else its message. */
    private static <T> T fromError(Throwable exception, Class<T> type) {
        String text = exception == null ? null : exception.getMessage();
        // The cause chain is walked so an HTTP error wrapped by another exception is still found;
        // the first one carrying an error body wins.
        for (Throwable t = exception; t != null; t = t.getCause()) {
            if (t instanceof retrofit2.HttpException && ((retrofit2.HttpException) t).response() != null
                    && ((retrofit2.HttpException) t).response().errorBody() != null) {
                try {
                    okio.BufferedSource source = ((retrofit2.HttpException) t).response().errorBody().source();
                    // Requesting Long.MAX_VALUE loads the whole body into the buffer, and reading
                    // a clone leaves that buffer unread for any other code that needs the body.
                    source.request(Long.MAX_VALUE);
                    text = source.buffer().clone().readUtf8(); // read without using the body up
                } catch (java.io.IOException | RuntimeException e) {
                    // A read failure gives null instead of falling back to the message text.
                    return null;
                }
                break;
            }
        }
        // With no HTTP error in the chain the exception's own message is parsed, and a null
        // exception or message gives null.
        if (text == null) {
            return null;
        }
        try {
            return GSON.fromJson(text, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static BaseData errorData(ApiException exception) {
        // The cast picks the Throwable overload; without it the call would resolve to this method
        // again and recurse.
        return errorData((Throwable) exception);
    }

    public static BaseStringData errorStringData(ApiException exception) {
        return errorStringData((Throwable) exception);
    }

    // ---- generic types ----

    private static Class<?> typeArgument(Class<?> type, Class<?> bound) {
        // The nearest superclass is checked first, so a type argument redeclared lower in the
        // hierarchy wins over one above it.
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            Type generic = c.getGenericSuperclass();
            if (generic instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) generic).getActualTypeArguments()) {
                    Class<?> raw = arg instanceof Class ? (Class<?>) arg
                            : arg instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) arg).getRawType() : null;
                    // With a bound, arguments of other types are passed over: for a superclass
                    // with a binding type and a ViewModel type, the binding is skipped and the
                    // ViewModel is returned.
                    if (raw != null && (bound == null || bound.isAssignableFrom(raw))) {
                        return raw;
                    }
                }
            }
        }
        // No matching argument anywhere up to Object gives null.
        return null;
    }

    /** The view model class named by the screen's generic superclass. */
    @SuppressWarnings("unchecked")
    public static <VM extends androidx.lifecycle.ViewModel> Class<VM> getViewModelClass(Class<?> type) {
        return (Class<VM>) typeArgument(type, androidx.lifecycle.ViewModel.class);
    }

    /** The API service interface named by the repository's generic superclass. */
    @SuppressWarnings("unchecked")
    public static <T> Class<T> getApiServiceClass(Class<?> type) {
        // Without a bound this is simply the first class argument of the nearest parameterised
        // superclass.
        return (Class<T>) typeArgument(type, null);
    }

    // ---- loading dialog ----

    public static void showLoading(Activity activity, String message, boolean cancelable) {
        // A null or finishing activity gets no dialog, since showing one there could fail.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Any dialog already shown for this activity is closed first, so there is at most one per
        // activity.
        dismissLoading(activity);
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(message == null ? "加载中..." : message);
        dialog.setCancelable(cancelable);
        dialog.show();
        LOADING.put(activity, new WeakReference<>(dialog));
    }

    /** showLoading with the default message. */
    public static void showLoadingWithDefaults(Activity activity, String message, boolean cancelable, int defaults) {
        // When the lowest bit of defaults is set, the message passed in is ignored and the default
        // "加载中..." is shown.
        showLoading(activity, (defaults & 1) != 0 ? null : message, cancelable);
    }

    public static void dismissLoading(Activity activity) {
        // The entry is removed even if its dialog was already collected, so a later showLoading
        // starts fresh.
        WeakReference<Dialog> ref = LOADING.remove(activity);
        Dialog dialog = ref == null ? null : ref.get();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static boolean isActivityGone(Activity activity) {
        // A null activity also counts as gone.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    // ---- copy, dial, open ----

    /** Copies the text to the clipboard. */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // The clip label is "text"; without a clipboard service nothing is copied.
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    public static void copyText(Context context, String text) {
        copyToClipboard(context, text);
    }

    /** Opens the dialer with the phone. */
    public static void openDialer(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed; spaces are removed from the number first.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + digits(phone)));
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-activity context needs a new task, or startActivity
            // throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens the URL in the app's web page. */
    public static void openWebPage(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, H5Activity.class);
        // The page address travels in the "url" extra.
        intent.putExtra("url", url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens the order hall (the main screen's first tab) from an empty list. */
    public static void openOrderHall(Fragment fragment) {
        Activity activity = fragment.getActivity();
        // A fragment that is no longer attached has no activity, so nothing is opened.
        if (activity != null) {
            Intent intent = new Intent(activity, quaralix.esaipay.com.app.ui.MainActivity.class);
            intent.putExtra("index", 0);
            // CLEAR_TOP with SINGLE_TOP reuses a running main screen and closes the screens above
            // it, so the "index" extra reaches that instance instead of a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
        }
    }

    public static void loadImage(ImageView view, String url) {
        // Glide ties the load to the lifecycle behind the view's context.
        Glide.with(view.getContext()).load(url).into(view);
    }

    // ---- location ----

    public static AMapLocationClient createOnceLocationClient(Context context, AMapLocationListener listener) {
        AMapLocationClientOption option = new AMapLocationClientOption();
        // Once-location makes the client report a single fix; the client is returned without being
        // started.
        option.setOnceLocation(true);
        return createLocationClient(context, option, listener);
    }

    public static AMapLocationClient createLocationClient(AMapLocationClientOption option, AMapLocationListener listener) {
        return createLocationClient(BaseApp.appContext, option, listener);
    }

    private static AMapLocationClient createLocationClient(Context context, AMapLocationClientOption option, AMapLocationListener listener) {
        AMapLocationClient client;
        try {
            client = new AMapLocationClient(context);
        } catch (Exception e) {
            Log.e("TG", "location client: " + e.getMessage());
            return null;
        }
        // Option and listener are set before the client is returned, so the caller only needs to
        // start it.
        client.setLocationOption(option);
        client.setLocationListener(listener);
        return client;
    }

    public static AMapLocationClient createOnceLocationClient(AMapLocationListener listener) {
        return createOnceLocationClient(BaseApp.appContext, listener);
    }

    /** Tells the user why locating failed. */
    public static void showLocationError(Context context, AMapLocation location) {
        // The location must not be null; its error code goes only to the log, and the user sees
        // only the error text.
        Log.e("TG", "location error " + location.getErrorCode() + ": " + location.getErrorInfo());
        Toast.makeText(context, "定位失败：" + location.getErrorInfo(), Toast.LENGTH_SHORT).show();
    }

    // ---- picture picker ----

    public static ArrayList<LocalMedia> copyMedia(List<LocalMedia> media) {
        // A shallow copy of the picked media; null gives an empty list.
        return media == null ? new ArrayList<>() : new ArrayList<>(media);
    }

    public static List<LocalMedia> copyMediaList(List<LocalMedia> media) {
        return copyMedia(media);
    }

    public static List<LocalMedia> copySelectedMedia(List<LocalMedia> media) {
        return copyMedia(media);
    }

    public static List<LocalMedia> copyPickedMedia(List<LocalMedia> media) {
        return copyMedia(media);
    }

    private static void pick(Activity activity, int requestCode, int max, List<LocalMedia> selected) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(Math.max(1, max))
                .selectionMedia(selected == null ? new ArrayList<>() : selected)
                .forResult(requestCode);
    }

    /** Opens the camera for one photo. */
    public static void takePhoto(Activity activity, int requestCode) {
        // The camera is set to images, and the result arrives through the activity's result with
        // this request code.
        PictureSelector.create(activity).openCamera(PictureMimeType.ofImage()).forResult(requestCode);
    }

    /** Picks one picture. */
    public static void pickOnePicture(Activity activity, int requestCode) {
        pick(activity, requestCode, 1, null);
    }

    public static void pickSinglePicture(Activity activity, int requestCode) {
        pick(activity, requestCode, 1, null);
    }

    public static void pickRemainingPictures(Activity activity, int requestCode, int selectedCount, int max) {
        // No preselected list is passed, so the picker starts with nothing marked even though
        // selectedCount lowers the limit.
        pick(activity, requestCode, max - selectedCount, null);
    }

    public static void pickRemainingPictures(Activity activity, int requestCode, int selectedCount, int max, List<LocalMedia> selected) {
        pick(activity, requestCode, max - selectedCount, selected);
    }

    /** Picks up to max pictures, less those already chosen. */
    public static void pickMorePictures(Activity activity, int requestCode, int selectedCount, int max) {
        pick(activity, requestCode, max - selectedCount, null);
    }

    public static void pickPicturesUpTo(Activity activity, int requestCode, List<LocalMedia> selected, int max) {
        // Here max is the whole limit, including the media passed in as already selected.
        pick(activity, requestCode, max, selected);
    }

    public static void pickPictures(Activity activity, int requestCode, List<LocalMedia> selected) {
        // Without a limit, up to 9 pictures can be chosen.
        pick(activity, requestCode, 9, selected);
    }

    public static void pickPictures(Activity activity, int requestCode, int max, List<LocalMedia> selected) {
        pick(activity, requestCode, max, selected);
    }

    public static void pickPictures(Activity activity, int requestCode, List<LocalMedia> selected, int max) {
        pick(activity, requestCode, max, selected);
    }
}
