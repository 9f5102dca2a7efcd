package quaralix.esaipay.com.base.util;

import android.os.Build;

import java.util.Locale;

/**
 * Brand checks for the autostart / background white-list guides.
 */
public class PermissionWhileListUtils {

    /** The device brand in lower case, e.g. "oppo", "huawei". */
    public static String getMobileBrand() {
        String brand = Build.BRAND;
        if (brand == null || brand.isEmpty()) {
            brand = Build.MANUFACTURER;
        }
        return brand == null ? "" : brand.toLowerCase(Locale.ROOT);
    }
}
