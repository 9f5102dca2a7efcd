// Stand-in for blankj AndroidUtilCode's ScreenUtils: screen sizes from the display metrics.
package com.blankj.utilcode.util;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenWidth() {
        return realSize().x;
    }

    public static int getScreenHeight() {
        return realSize().y;
    }

    public static int getAppScreenHeight() {
        return Utils.getApp().getResources().getDisplayMetrics().heightPixels;
    }

    @SuppressWarnings("deprecation")
    private static Point realSize() {
        WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        // With no window manager this stub falls back to the display metrics, where the library
        // returns -1.
        if (wm == null) {
            point.x = Utils.getApp().getResources().getDisplayMetrics().widthPixels;
            point.y = Utils.getApp().getResources().getDisplayMetrics().heightPixels;
        } else {
            wm.getDefaultDisplay().getRealSize(point);
        }
        return point;
    }
}
