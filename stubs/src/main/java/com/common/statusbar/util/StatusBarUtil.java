// Stand-in for the StatusBarUtil library: status bar colour, dark-icon mode and top offset.
package com.common.statusbar.util;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;

public final class StatusBarUtil {
    private StatusBarUtil() {
    }

    public static void setColor(Activity activity, int color) {
        BarUtils.setStatusBarColor(activity, color);
    }

    public static void darkMode(Activity activity, boolean dark) {
        BarUtils.setStatusBarLightMode(activity, dark);
    }

    public static void addMarginTopEqualStatusBarHeight(View view) {
        BarUtils.addMarginTopEqualStatusBarHeight(view);
    }
}
