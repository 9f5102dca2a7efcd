/*
 * Checks whether an app with a given package name is installed by asking the package manager for
 * its info.
 */
package quaralix.esaipay.com.app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * Device checks used by NaviHelper (which map apps are installed).
 */
public class SystemInfoUtils {

    public static boolean checkApkExist(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
