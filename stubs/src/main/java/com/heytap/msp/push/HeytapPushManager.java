// Stand-in for OPPO (HeyTap) push (not served here): the app asks it whether push is supported, for
// notification permission and settings; without a registered push client it only logs, as the SDK does.
package com.heytap.msp.push;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public final class HeytapPushManager {
    private HeytapPushManager() {
    }

    /** Supported only where the HeyTap/ColorOS push service package is installed. */
    public static boolean isSupportPush(Context context) {
        PackageManager pm = context.getPackageManager();
        for (String pkg : new String[]{"com.coloros.mcs", "com.heytap.mcs"}) {
            try {
                pm.getPackageInfo(pkg, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        return false;
    }

    public static void requestNotificationPermission() {
        Log.w("mcssdk", "mcssdk--- please call the register first!");
    }

    public static void openNotificationSettings() {
        Log.w("mcssdk", "mcssdk--- please call the register first!");
    }
}
