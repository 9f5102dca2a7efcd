// Stand-in for blankj AndroidUtilCode's ActivityUtils: starts and finishes activities through the tracked stack.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static List<Activity> getActivityList() {
        return Utils.activities();
    }

    public static Activity getTopActivity() {
        List<Activity> list = Utils.activities();
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static void startActivity(Class<? extends Activity> cls) {
        Context context = getTopActivityOrApp();
        startActivity(new Intent(context, cls));
    }

    public static void startActivity(Activity activity, Class<? extends Activity> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    public static void startActivity(Intent intent) {
        Context context = getTopActivityOrApp();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Keeps the default finish animation, unlike blankj, whose one-argument form passes isLoadAnim
     * false and calls overridePendingTransition(0, 0).
     */
    public static void finishActivity(Class<? extends Activity> cls) {
        for (Activity activity : Utils.activities()) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /**
     * The same holds here: there is no overridePendingTransition(0, 0), unlike blankj's
     * no-argument form.
     */
    public static void finishAllActivities() {
        List<Activity> list = Utils.activities();
        for (int i = list.size() - 1; i >= 0; i--) {
            list.get(i).finish();
        }
    }

    /**
     * This likewise keeps the finish animation that blankj's one-argument form turns off.
     */
    public static void finishOtherActivities(Class<? extends Activity> cls) {
        for (Activity activity : Utils.activities()) {
            if (!activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /** Finishes the activities above the newest one of cls (and that one too when isIncludeSelf). */
    public static boolean finishToActivity(Class<? extends Activity> cls, boolean isIncludeSelf, boolean isLoadAnim) {
        List<Activity> list = Utils.activities();
        for (int i = list.size() - 1; i >= 0; i--) {
            Activity activity = list.get(i);
            if (activity.getClass().equals(cls)) {
                if (isIncludeSelf) {
                    finish(activity, isLoadAnim);
                }
                return true;
            }
            finish(activity, isLoadAnim);
        }
        return false;
    }

    private static void finish(Activity activity, boolean isLoadAnim) {
        activity.finish();
        if (!isLoadAnim) {
            activity.overridePendingTransition(0, 0);
        }
    }

    private static Context getTopActivityOrApp() {
        Activity top = getTopActivity();
        return top != null ? top : Utils.getApp();
    }
}
