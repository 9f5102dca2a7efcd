// Stand-in for AndPermission's Runtime: makes permission and setting requests for one context.
package com.yanzhenjie.permission.runtime;

import android.content.Context;

import com.yanzhenjie.permission.runtime.option.RuntimeOption;
import com.yanzhenjie.permission.runtime.setting.SettingRequest;

public class Runtime implements RuntimeOption {
    private final Context context;

    public Runtime(Context context) {
        this.context = context;
    }

    @Override
    public PermissionRequest permission(String... permissions) {
        return new PermissionRequest(context, permissions);
    }

    @Override
    public SettingRequest setting() {
        return new SettingRequest(context);
    }
}
