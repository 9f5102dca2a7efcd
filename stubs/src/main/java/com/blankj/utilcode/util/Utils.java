// Stand-in for blankj AndroidUtilCode's Utils: holds the Application and tracks the live activities in order.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class Utils {
    private static Application app;
    private static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();

    private Utils() {
    }

    public static void init(Application application) {
        if (application == null || application == app) {
            return;
        }
        app = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                toFront(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                toFront(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                toFront(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                synchronized (ACTIVITIES) {
                    ACTIVITIES.remove(activity);
                }
            }
        });
        for (Activity activity : activitiesOfActivityThread()) {
            toFront(activity);
        }
    }

    public static Application getApp() {
        // When currentApplication gives null, init returns early and this stub returns null, where
        // the library throws; here only a failed reflective call throws.
        if (app == null) {
            try {
                Class<?> at = Class.forName("android.app.ActivityThread");
                Object current = at.getMethod("currentApplication").invoke(null);
                init((Application) current);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Utils is not initialised", e);
            }
        }
        return app;
    }

    static void toFront(Activity activity) {
        synchronized (ACTIVITIES) {
            ACTIVITIES.remove(activity);
            ACTIVITIES.addLast(activity);
        }
    }

    /** The live activities, oldest first. */
    static List<Activity> activities() {
        getApp();
        List<Activity> list = new ArrayList<>();
        synchronized (ACTIVITIES) {
            for (Activity a : ACTIVITIES) {
                if (!a.isFinishing() && !a.isDestroyed()) {
                    list.add(a);
                }
            }
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    private static List<Activity> activitiesOfActivityThread() {
        List<Activity> list = new ArrayList<>();
        try {
            Class<?> at = Class.forName("android.app.ActivityThread");
            Method current = at.getMethod("currentActivityThread");
            Object thread = current.invoke(null);
            if (thread == null) {
                return list;
            }
            Field f = at.getDeclaredField("mActivities");
            f.setAccessible(true);
            Map<Object, Object> records = (Map<Object, Object>) f.get(thread);
            for (Object record : records.values()) {
                Field af = record.getClass().getDeclaredField("activity");
                af.setAccessible(true);
                Object a = af.get(record);
                if (a instanceof Activity) {
                    list.add((Activity) a);
                }
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            // No activity thread records to read: tracking starts from now on.
        }
        return list;
    }
}
