// Stand-in for OPPO (HeyTap) push (not served here): the app asks it for notification permission and
// settings; without a registered push client it only logs, as the SDK does.
package com.heytap.msp.push;

import android.util.Log;

public final class HeytapPushManager {
    private HeytapPushManager() {
    }

    public static void requestNotificationPermission() {
        Log.w("mcssdk", "mcssdk--- please call the register first!");
    }

    public static void openNotificationSettings() {
        Log.w("mcssdk", "mcssdk--- please call the register first!");
    }
}
