// Stand-in for blankj AndroidUtilCode's LogUtils: debug and error logging to logcat.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void d(Object... contents) {
        log(Log.DEBUG, contents);
    }

    public static void e(Object... contents) {
        log(Log.ERROR, contents);
    }

    private static void log(int priority, Object... contents) {
        StringBuilder sb = new StringBuilder();
        Throwable throwable = null;
        for (Object content : contents) {
            if (content instanceof Throwable && throwable == null) {
                throwable = (Throwable) content;
            }
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(content);
        }
        String msg = throwable == null ? sb.toString() : sb + "\n" + Log.getStackTraceString(throwable);
        // This stub always logs under the tag LogUtils; the library by default takes the tag from
        // the calling class.
        Log.println(priority, "LogUtils", msg);
    }
}
