// Stand-in for AndPermission's RuntimeOption: what a runtime-permission request is about.
package com.yanzhenjie.permission.runtime.option;

import com.yanzhenjie.permission.runtime.PermissionRequest;
import com.yanzhenjie.permission.runtime.setting.SettingRequest;

public interface RuntimeOption {
    PermissionRequest permission(String... permissions);

    SettingRequest setting();
}
