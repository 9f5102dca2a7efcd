/*
 * Keeps boolean flags in one private SharedPreferences file named by NAME; putBoolean and
 * getBoolean both open it through prefs, so any Context reaches the same file.
 */
package quaralix.esaipay.com.base.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers which permission guides the worker has already opened.
 */
public class PermissionPreferencesUtil {

    private static final String NAME = "permission_preferences";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply() writes to disk in the background, and a getBoolean right after already returns
        // the new value from the in-memory copy.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }
}
