// Stand-in for AndPermission's SettingRequest: opens this app's system settings page.
package com.yanzhenjie.permission.runtime.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class SettingRequest {
    private final Context context;

    public SettingRequest(Context context) {
        this.context = context;
    }

    public void start(int requestCode) {
        // Always opens generic app details; AndPermission uses vendor-specific pages on some
        // phones.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
