/*
 * Reads and writes booleans and strings in the private SharedPreferences file
 * "preferences_helper", which is separate from the permission-guide file; every method opens it
 * through the application context.
 */
package quaralix.esaipay.com.base.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Plain key/value settings of the app (one SharedPreferences file).
 */
public class PreferencesHelper {

    private static final String NAME = "preferences_helper";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply() writes asynchronously, but later reads in the same process see the new value at
        // once.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // A missing key comes back as the empty string, not null, so callers cannot tell an unset
        // key from a stored empty value.
        return prefs(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
