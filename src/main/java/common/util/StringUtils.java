/*
 * Static helpers that delegate to AndroidUtilCode: blank-aware text checks, content equality,
 * collection and object emptiness, starting and finishing activities, and debug logging. Many
 * methods are aliases that call the same library method, so any of them behaves like the one it
 * forwards to.
 */
package common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;

import java.util.Collection;

/**
 * The app's text, object and page helpers (named wrappers over AndroidUtilCode statics):
 * empty and equality checks, opening pages and closing the back stack.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** Null, empty or only blanks. */
    public static boolean isEmpty(CharSequence text) {
        // Trims before checking, so "  " counts as empty; for a non-String CharSequence its
        // toString text is checked.
        return com.blankj.utilcode.util.StringUtils.isTrimEmpty(text == null ? null : text.toString());
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        // Called with a String, Java picks this CharSequence overload over the Object one, so
        // blank strings count as empty; only a reference typed as Object reaches ObjectUtils.
        return isEmpty(text);
    }

    public static boolean isNullOrEmpty(Object value) {
        // ObjectUtils treats null, empty strings, arrays, collections and maps as empty, but it
        // does not trim, so a string of spaces passed as Object is not empty.
        return ObjectUtils.isEmpty(value);
    }

    public static boolean isBlank(String text) {
        // True for null or text made only of whitespace.
        return com.blankj.utilcode.util.StringUtils.isSpace(text);
    }

    public static boolean equals(CharSequence first, CharSequence second) {
        // Compares the characters, so a String and a StringBuilder with the same text are equal;
        // two nulls are equal, and a null with a non-null value is not.
        return com.blankj.utilcode.util.StringUtils.equals(first, second);
    }

    public static boolean isEqual(CharSequence first, CharSequence second) {
        return equals(first, second);
    }

    public static boolean areEqual(CharSequence first, CharSequence second) {
        return equals(first, second);
    }

    public static boolean textEquals(CharSequence first, CharSequence second) {
        return equals(first, second);
    }

    public static boolean equalsText(CharSequence first, CharSequence second) {
        return equals(first, second);
    }

    /** Whether the text holds the phrase. */
    public static boolean containsText(String phrase, CharSequence text) {
        // A null on either side gives false; an empty phrase with non-null text gives true, since
        // every string contains "".
        return phrase != null && text != null && text.toString().contains(phrase);
    }

    public static boolean isNull(Object value) {
        return value == null;
    }

    public static boolean isEmptyObject(Object value) {
        return ObjectUtils.isEmpty(value);
    }

    public static boolean isEmptyList(Collection<?> list) {
        // A null list counts as empty, so callers need no separate null check.
        return list == null || list.isEmpty();
    }

    public static boolean isListEmpty(Collection<?> list) {
        return isEmptyList(list);
    }

    public static Activity topActivity() {
        return ActivityUtils.getTopActivity();
    }

    public static Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }

    public static Context getAppContext() {
        return Utils.getApp();
    }

    public static void startActivity(Class<? extends Activity> page) {
        ActivityUtils.startActivity(page);
    }

    public static void startPage(Class<? extends Activity> page) {
        ActivityUtils.startActivity(page);
    }

    public static void jumpTo(Class<? extends Activity> page) {
        ActivityUtils.startActivity(page);
    }

    public static void startActivity(Activity from, Class<? extends Activity> page) {
        ActivityUtils.startActivity(from, page);
    }

    public static void openActivity(Activity from, Class<? extends Activity> page) {
        ActivityUtils.startActivity(from, page);
    }

    public static void startIntent(Intent intent) {
        ActivityUtils.startActivity(intent);
    }

    /** Closes every page but those of the given class. */
    public static void finishAll(Class<? extends Activity> keep) {
        // Every instance of the kept class stays open; all other activities are finished.
        ActivityUtils.finishOtherActivities(keep);
    }

    public static void finishSome(Class<? extends Activity> keep) {
        ActivityUtils.finishOtherActivities(keep);
    }

    public static void finishOtherActivities(Class<? extends Activity> keep) {
        ActivityUtils.finishOtherActivities(keep);
    }

    /** Closes the pages above the given one (and it too when includeSelf). */
    public static boolean finishOtherActivities(Class<? extends Activity> page, boolean includeSelf, boolean loadAnim) {
        // The result is the library's report of whether the given page was found in the stack; if
        // it was not, nothing is closed.
        return ActivityUtils.finishToActivity(page, includeSelf, loadAnim);
    }

    public static boolean jumpToActivity(Class<? extends Activity> page, boolean includeSelf, boolean loadAnim) {
        return ActivityUtils.finishToActivity(page, includeSelf, loadAnim);
    }

    public static boolean startActivityClearTop(Class<? extends Activity> page, boolean includeSelf, boolean loadAnim) {
        return ActivityUtils.finishToActivity(page, includeSelf, loadAnim);
    }

    public static boolean isEmptyCollection(Collection<?> list) {
        return isEmptyList(list);
    }

    public static void launchActivity(Class<? extends Activity> page) {
        ActivityUtils.startActivity(page);
    }

    public static void finishActivity(Class<? extends Activity> page) {
        // Finishes every open instance of that activity class.
        ActivityUtils.finishActivity(page);
    }

    /** Writes the message to the debug log under the tag ("TG" when none is given). */
    public static void printLog(String tag, String message) {
        // Because isEmpty trims, a blank tag also falls back to "TG"; a null message is logged as
        // the text "null".
        Log.d(isEmpty(tag) ? "TG" : tag, String.valueOf(message));
    }
}
