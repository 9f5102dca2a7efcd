// Stand-in for R8's merged static helper com.xiaomi.push.service.p_2 (app version lookups plus Kotlin
// stdlib compareValues/sortWith), written from its callers.
package com.xiaomi.push.service;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class p_2 {
    private p_2() {
    }

    public static final class a {
        private a() {
        }

        private static PackageInfo info(Context context) {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException | RuntimeException e) {
                return null;
            }
        }

        /** The app's versionName ("" when unknown). */
        public static String r1(Context context) {
            PackageInfo pi = context == null ? null : info(context);
            return pi == null || pi.versionName == null ? "" : pi.versionName;
        }

        /** The app's versionCode (0 when unknown). */
        public static int q1(Context context) {
            PackageInfo pi = context == null ? null : info(context);
            return pi == null ? 0 : pi.versionCode;
        }

        /** Kotlin's compareValues: nulls first, else natural order. */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public static <T extends Comparable<?>> int P(T first, T second) {
            if (first == second) return 0;
            if (first == null) return -1;
            if (second == null) return 1;
            return ((Comparable) first).compareTo(second);
        }

        /** Kotlin's MutableList.sortWith: sorts in place. */
        public static <T> void g3(List<T> list, Comparator<? super T> comparator) {
            if (list.size() > 1) Collections.sort(list, comparator);
        }

        /** R8's outlined parameter check: its callers only pass the value through. */
        public static void q3(Object value) {
        }
    }
}
