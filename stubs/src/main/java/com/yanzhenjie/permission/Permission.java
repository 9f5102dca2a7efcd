// Stand-in for AndPermission's older Permission class: readable names of permissions.
package com.yanzhenjie.permission;

import android.content.Context;

import java.util.List;

public final class Permission {
    private Permission() {
    }

    public static List<String> transformText(Context context, List<String> permissions) {
        return com.yanzhenjie.permission.runtime.Permission.transformText(context, permissions);
    }
}
