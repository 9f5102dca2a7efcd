// Stand-in for blankj AndroidUtilCode's LogUtils: error logging to logcat.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void e(Object... contents) {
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
        Log.e("LogUtils", sb.toString(), throwable);
    }
}
