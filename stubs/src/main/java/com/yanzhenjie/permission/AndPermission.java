// Stand-in for AndPermission: entry point of runtime-permission requests; answers as checkSelfPermission says.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import com.yanzhenjie.permission.runtime.Runtime;

import java.util.List;

public final class AndPermission {
    private AndPermission() {
    }

    public static Option with(Context context) {
        return () -> new Runtime(context);
    }

    public static Option with(Activity activity) {
        return () -> new Runtime(activity);
    }

    public static Option with(Fragment fragment) {
        return () -> new Runtime(fragment.getActivity());
    }

    /**
     * Only checkSelfPermission decides here; AndPermission itself answers true below Android 6.0
     * and also checks each permission's app-op state, which this stub skips.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String p : permissions) {
            if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasAlwaysDeniedPermission(Context context, List<String> deniedPermissions) {
        if (!(context instanceof Activity)) {
            return false;
        }
        for (String p : deniedPermissions) {
            if (!((Activity) context).shouldShowRequestPermissionRationale(p)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasAlwaysDeniedPermission(Context context, String... deniedPermissions) {
        return hasAlwaysDeniedPermission(context, java.util.Arrays.asList(deniedPermissions));
    }
}
